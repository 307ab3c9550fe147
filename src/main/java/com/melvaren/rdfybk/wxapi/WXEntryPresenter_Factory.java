/*
 * Builds WXEntryPresenter instances from providers of its two dependencies. get and
 * provideInstance pull a RetrofitFactoryWX and a Repository from the providers on each call and
 * pass them to the constructor. create wraps the providers in a new factory, and
 * newWXEntryPresenter builds a presenter from objects already at hand.
 */
package com.melvaren.rdfybk.wxapi;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.data.source.net.RetrofitFactoryWX;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {
  private final Provider<RetrofitFactoryWX> retrofitFactoryWXProvider;

  private final Provider<Repository> repositoryProvider;

  public WXEntryPresenter_Factory(
      Provider<RetrofitFactoryWX> retrofitFactoryWXProvider, Provider<Repository> repositoryProvider) {
    this.retrofitFactoryWXProvider = retrofitFactoryWXProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WXEntryPresenter get() {
    // Each call constructs a new presenter; whether its dependencies are shared depends on what
    // the providers return.
    return provideInstance(retrofitFactoryWXProvider, repositoryProvider);
  }

  public static WXEntryPresenter provideInstance(Provider<RetrofitFactoryWX> retrofitFactoryWXProvider,
      Provider<Repository> repositoryProvider) {
    // Argument order follows the constructor: RetrofitFactoryWX first, then Repository.
    return new WXEntryPresenter(retrofitFactoryWXProvider.get(), repositoryProvider.get());
  }

  public static WXEntryPresenter_Factory create(
      Provider<RetrofitFactoryWX> retrofitFactoryWXProvider,
      Provider<Repository> repositoryProvider) {
    return new WXEntryPresenter_Factory(retrofitFactoryWXProvider, repositoryProvider);
  }

  public static WXEntryPresenter newWXEntryPresenter(RetrofitFactoryWX retrofitFactoryWX,
      Repository repository) {
    return new WXEntryPresenter(retrofitFactoryWX, repository);
  }
}

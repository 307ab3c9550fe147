/*
 * Builds WXPayEntryPresenter instances from a Repository provider. get and provideInstance pull a
 * Repository on each call and construct a new presenter. create wraps a provider in a new factory,
 * and newWXPayEntryPresenter builds a presenter from a Repository already at hand.
 */
package com.melvaren.rdfybk.wxapi;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXPayEntryPresenter_Factory implements Factory<WXPayEntryPresenter> {
  private final Provider<Repository> repositoryProvider;

  public WXPayEntryPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WXPayEntryPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static WXPayEntryPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new WXPayEntryPresenter(repositoryProvider.get());
  }

  public static WXPayEntryPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new WXPayEntryPresenter_Factory(repositoryProvider);
  }

  public static WXPayEntryPresenter newWXPayEntryPresenter(Repository repository) {
    return new WXPayEntryPresenter(repository);
  }
}

/*
 * Builds RechargeDetailPresenter instances for Dagger. get and provideInstance take a Repository
 * from the provider and construct a new presenter each time, so this factory caches nothing.
 * newRechargeDetailPresenter does the same with a Repository passed in directly, and create only
 * wraps the provider.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeDetailPresenter_Factory implements Factory<RechargeDetailPresenter> {
  private final Provider<Repository> repositoryProvider;

  public RechargeDetailPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RechargeDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static RechargeDetailPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new RechargeDetailPresenter(repositoryProvider.get());
  }

  public static RechargeDetailPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new RechargeDetailPresenter_Factory(repositoryProvider);
  }

  public static RechargeDetailPresenter newRechargeDetailPresenter(Repository repository) {
    return new RechargeDetailPresenter(repository);
  }
}

/*
 * Builds RechargePresenter instances from a Repository provider. Both get and provideInstance
 * fetch a Repository and construct a new presenter on every call, so this class caches nothing.
 * create wraps a provider, and newRechargePresenter builds a presenter directly from a given
 * repository.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<Repository> repositoryProvider;

  public RechargePresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RechargePresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static RechargePresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new RechargePresenter(repositoryProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new RechargePresenter_Factory(repositoryProvider);
  }

  public static RechargePresenter newRechargePresenter(Repository repository) {
    return new RechargePresenter(repository);
  }
}

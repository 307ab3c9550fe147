/*
 * Builds ApplyPresenter instances for injection. get delegates to provideInstance, which takes a
 * Repository from the provider and constructs a new presenter on every call. create wraps a
 * provider in a factory, and newApplyPresenter builds a presenter from a Repository already in
 * hand.
 */
package com.melvaren.rdfybk.ui.modules.main.apply;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  private final Provider<Repository> repositoryProvider;

  public ApplyPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ApplyPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new ApplyPresenter(repositoryProvider.get());
  }

  public static ApplyPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new ApplyPresenter_Factory(repositoryProvider);
  }

  public static ApplyPresenter newApplyPresenter(Repository repository) {
    return new ApplyPresenter(repository);
  }
}

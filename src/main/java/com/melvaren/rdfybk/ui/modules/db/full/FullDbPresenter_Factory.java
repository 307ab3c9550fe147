/*
 * Builds FullDbPresenter instances for Dagger. get() fetches a Repository from the provider and
 * constructs a new presenter on every call. The static newFullDbPresenter constructs one from a
 * Repository already in hand, and create wraps a provider in a factory.
 */
package com.melvaren.rdfybk.ui.modules.db.full;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullDbPresenter_Factory implements Factory<FullDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public FullDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullDbPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static FullDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new FullDbPresenter(repositoryProvider.get());
  }

  public static FullDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new FullDbPresenter_Factory(repositoryProvider);
  }

  public static FullDbPresenter newFullDbPresenter(Repository repository) {
    return new FullDbPresenter(repository);
  }
}

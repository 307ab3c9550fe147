/*
 * Dagger Factory for FullBoughtPresenter that builds each instance from a Repository supplied by a
 * Provider.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullBoughtPresenter_Factory implements Factory<FullBoughtPresenter> {
  private final Provider<Repository> repositoryProvider;

  public FullBoughtPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullBoughtPresenter get() {
    // Every call builds a new presenter; there is no caching here.
    return provideInstance(repositoryProvider);
  }

  public static FullBoughtPresenter provideInstance(Provider<Repository> repositoryProvider) {
    // Reads the repository from the provider when the presenter is built.
    return new FullBoughtPresenter(repositoryProvider.get());
  }

  public static FullBoughtPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new FullBoughtPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter directly from a Repository, with no Provider.
   */
  public static FullBoughtPresenter newFullBoughtPresenter(Repository repository) {
    return new FullBoughtPresenter(repository);
  }
}

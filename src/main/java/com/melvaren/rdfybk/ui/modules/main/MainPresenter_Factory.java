/*
 * Supplies MainPresenter instances to dependency injection, each built from a Repository taken
 * from the stored provider.
 */
package com.melvaren.rdfybk.ui.modules.main;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Repository> repositoryProvider;

  public MainPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Builds a new presenter per call, with a fresh provider lookup for the Repository.
    return provideInstance(repositoryProvider);
  }

  public static MainPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new MainPresenter(repositoryProvider.get());
  }

  public static MainPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new MainPresenter_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a given Repository, without a provider.
   */
  public static MainPresenter newMainPresenter(Repository repository) {
    return new MainPresenter(repository);
  }
}

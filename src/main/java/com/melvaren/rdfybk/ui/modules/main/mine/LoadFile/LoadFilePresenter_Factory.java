/*
 * Dagger Factory for LoadFilePresenter that builds each instance from a Repository supplied by a
 * Provider.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.LoadFile;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFilePresenter_Factory implements Factory<LoadFilePresenter> {
  private final Provider<Repository> repositoryProvider;

  public LoadFilePresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadFilePresenter get() {
    // Every call builds a new presenter; there is no caching here.
    return provideInstance(repositoryProvider);
  }

  public static LoadFilePresenter provideInstance(Provider<Repository> repositoryProvider) {
    // Reads the repository from the provider at construction time, not when the factory is made.
    return new LoadFilePresenter(repositoryProvider.get());
  }

  public static LoadFilePresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new LoadFilePresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter directly from a Repository, with no Provider.
   */
  public static LoadFilePresenter newLoadFilePresenter(Repository repository) {
    return new LoadFilePresenter(repository);
  }
}

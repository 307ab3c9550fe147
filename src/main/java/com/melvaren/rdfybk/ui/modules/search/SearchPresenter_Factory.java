/*
 * Dagger factory that builds SearchPresenter instances, fetching the Repository from its provider
 * at build time.
 */
package com.melvaren.rdfybk.ui.modules.search;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SearchPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call builds a new presenter and asks the provider for a Repository again; whether
    // instances are shared depends on that provider.
    return provideInstance(repositoryProvider);
  }

  public static SearchPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SearchPresenter(repositoryProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter from an existing Repository without going through a provider.
   */
  public static SearchPresenter newSearchPresenter(Repository repository) {
    return new SearchPresenter(repository);
  }
}

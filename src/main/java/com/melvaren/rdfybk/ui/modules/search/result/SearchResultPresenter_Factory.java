/*
 * Dagger factory for the search result presenter. get and provideInstance pull a repository from
 * the provider and build a new presenter on each call, so nothing is cached here.
 * newSearchResultPresenter builds one from a repository already at hand.
 */
package com.melvaren.rdfybk.ui.modules.search.result;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SearchResultPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchResultPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SearchResultPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SearchResultPresenter(repositoryProvider.get());
  }

  /**
   * Wraps the provider only; no repository is fetched until get is called.
   */
  public static SearchResultPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchResultPresenter_Factory(repositoryProvider);
  }

  public static SearchResultPresenter newSearchResultPresenter(Repository repository) {
    return new SearchResultPresenter(repository);
  }
}

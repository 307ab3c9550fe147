/*
 * Builds SearchPrePresenter through Dagger's Factory interface. Each get() takes a Repository from
 * repositoryProvider and calls the constructor, so every request yields a new presenter. create
 * wraps a provider, and newSearchPrePresenter builds from a ready Repository.
 */
package com.melvaren.rdfybk.ui.modules.search.pre;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPrePresenter_Factory implements Factory<SearchPrePresenter> {
  private final Provider<Repository> repositoryProvider;

  public SearchPrePresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPrePresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SearchPrePresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SearchPrePresenter(repositoryProvider.get());
  }

  public static SearchPrePresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchPrePresenter_Factory(repositoryProvider);
  }

  public static SearchPrePresenter newSearchPrePresenter(Repository repository) {
    return new SearchPrePresenter(repository);
  }
}

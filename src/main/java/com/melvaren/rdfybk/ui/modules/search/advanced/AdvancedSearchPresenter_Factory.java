/*
 * Builds AdvancedSearchPresenter instances for Dagger. get and provideInstance take a Repository
 * from the provider and construct a new presenter on each call, so every instance has its own
 * database list. create wraps a provider, and newAdvancedSearchPresenter constructs a presenter
 * from a Repository that is already at hand.
 */
package com.melvaren.rdfybk.ui.modules.search.advanced;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedSearchPresenter_Factory implements Factory<AdvancedSearchPresenter> {
  private final Provider<Repository> repositoryProvider;

  public AdvancedSearchPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvancedSearchPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static AdvancedSearchPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new AdvancedSearchPresenter(repositoryProvider.get());
  }

  public static AdvancedSearchPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new AdvancedSearchPresenter_Factory(repositoryProvider);
  }

  public static AdvancedSearchPresenter newAdvancedSearchPresenter(Repository repository) {
    return new AdvancedSearchPresenter(repository);
  }
}

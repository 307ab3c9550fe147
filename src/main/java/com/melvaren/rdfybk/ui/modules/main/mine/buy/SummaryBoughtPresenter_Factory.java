/*
 * Builds SummaryBoughtPresenter objects for injection. get and provideInstance take a repository
 * from the provider and construct a new presenter on every call, so nothing is cached here. create
 * wraps a provider in a factory, and newSummaryBoughtPresenter builds a presenter from a
 * repository already at hand.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryBoughtPresenter_Factory implements Factory<SummaryBoughtPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SummaryBoughtPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SummaryBoughtPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SummaryBoughtPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SummaryBoughtPresenter(repositoryProvider.get());
  }

  public static SummaryBoughtPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SummaryBoughtPresenter_Factory(repositoryProvider);
  }

  public static SummaryBoughtPresenter newSummaryBoughtPresenter(Repository repository) {
    return new SummaryBoughtPresenter(repository);
  }
}

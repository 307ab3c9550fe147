/*
 * Builds SpecialDetailDbPresenter instances for Dagger, taking each presenter's Repository from
 * the provider given to create or to the constructor.
 */
package com.melvaren.rdfybk.ui.modules.db.special.detail;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialDetailDbPresenter_Factory implements Factory<SpecialDetailDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SpecialDetailDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialDetailDbPresenter get() {
    // Each get() asks the provider again and builds a new presenter, because nothing is cached
    // here.
    return provideInstance(repositoryProvider);
  }

  public static SpecialDetailDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SpecialDetailDbPresenter(repositoryProvider.get());
  }

  public static SpecialDetailDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SpecialDetailDbPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter directly from a Repository the caller already holds, with no provider
   * involved.
   */
  public static SpecialDetailDbPresenter newSpecialDetailDbPresenter(Repository repository) {
    return new SpecialDetailDbPresenter(repository);
  }
}

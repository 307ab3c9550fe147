/*
 * Dagger Factory that builds QueryPresenter from a Provider of Repository. get() and
 * provideInstance() construct a new presenter on every call, so nothing is cached here.
 * newQueryPresenter() skips the provider when a Repository is already at hand.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.query;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 查询
 */

public final class QueryPresenter_Factory implements Factory<QueryPresenter> {
  /**
   * Asked for a Repository each time a presenter is created.
   */
  private final Provider<Repository> repositoryProvider;

  public QueryPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QueryPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static QueryPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new QueryPresenter(repositoryProvider.get());
  }

  public static QueryPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new QueryPresenter_Factory(repositoryProvider);
  }

  public static QueryPresenter newQueryPresenter(Repository repository) {
    return new QueryPresenter(repository);
  }
}

/*
 * Builds IndexDbPresenter instances for injection. get and provideInstance construct a new
 * presenter from the provider's repository on each call. create wraps a provider, and
 * newIndexDbPresenter takes a repository directly.
 */
package com.melvaren.rdfybk.ui.modules.db.index;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexDbPresenter_Factory implements Factory<IndexDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public IndexDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexDbPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static IndexDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    // No instance is kept, so repeated get calls return distinct presenters.
    return new IndexDbPresenter(repositoryProvider.get());
  }

  public static IndexDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new IndexDbPresenter_Factory(repositoryProvider);
  }

  public static IndexDbPresenter newIndexDbPresenter(Repository repository) {
    return new IndexDbPresenter(repository);
  }
}

/*
 * Constructs CollectPresenter objects for injection. get and provideInstance ask the repository
 * provider on each call and return a new presenter every time. create wraps a provider in a
 * factory, and newCollectPresenter builds a presenter from a repository already at hand.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.collect;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<Repository> repositoryProvider;

  public CollectPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static CollectPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new CollectPresenter(repositoryProvider.get());
  }

  public static CollectPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new CollectPresenter_Factory(repositoryProvider);
  }

  public static CollectPresenter newCollectPresenter(Repository repository) {
    return new CollectPresenter(repository);
  }
}

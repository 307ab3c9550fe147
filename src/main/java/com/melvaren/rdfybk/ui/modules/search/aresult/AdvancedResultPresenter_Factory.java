/*
 * Supplies AdvancedResultPresenter instances through Dagger's Factory interface. get() takes a
 * Repository from the provider on each call and passes it to the constructor. create builds the
 * factory from a provider, and newAdvancedResultPresenter builds a presenter from a ready
 * Repository.
 */
package com.melvaren.rdfybk.ui.modules.search.aresult;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedResultPresenter_Factory implements Factory<AdvancedResultPresenter> {
  private final Provider<Repository> repositoryProvider;

  public AdvancedResultPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdvancedResultPresenter get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() once per presenter, so the Repository's scope decides whether
   * presenters share one instance.
   */
  public static AdvancedResultPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new AdvancedResultPresenter(repositoryProvider.get());
  }

  public static AdvancedResultPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new AdvancedResultPresenter_Factory(repositoryProvider);
  }

  public static AdvancedResultPresenter newAdvancedResultPresenter(Repository repository) {
    return new AdvancedResultPresenter(repository);
  }
}

/*
 * Dagger Factory for ReprintResultPresenter. Each get() or provideInstance() call pulls a
 * Repository from the provider and constructs a new presenter, so each injection gets its own
 * instance. create() wraps the provider, and newReprintResultPresenter() builds directly from a
 * Repository.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.result;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 搜索结果
 */

public final class ReprintResultPresenter_Factory implements Factory<ReprintResultPresenter> {
  /**
   * Asked for a Repository on every presenter construction.
   */
  private final Provider<Repository> repositoryProvider;

  public ReprintResultPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReprintResultPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ReprintResultPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new ReprintResultPresenter(repositoryProvider.get());
  }

  public static ReprintResultPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new ReprintResultPresenter_Factory(repositoryProvider);
  }

  public static ReprintResultPresenter newReprintResultPresenter(Repository repository) {
    return new ReprintResultPresenter(repository);
  }
}

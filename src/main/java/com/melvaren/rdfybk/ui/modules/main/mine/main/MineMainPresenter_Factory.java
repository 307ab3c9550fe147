/*
 * Builds MineMainPresenter instances for dependency injection, taking a Repository from its
 * Provider on each get. The static helpers build a presenter either from a Provider or from a
 * Repository passed in directly.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.main;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineMainPresenter_Factory implements Factory<MineMainPresenter> {
  private final Provider<Repository> repositoryProvider;

  public MineMainPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineMainPresenter get() {
    // Each call constructs a new presenter; the factory keeps no instance.
    return provideInstance(repositoryProvider);
  }

  public static MineMainPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new MineMainPresenter(repositoryProvider.get());
  }

  public static MineMainPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new MineMainPresenter_Factory(repositoryProvider);
  }

  public static MineMainPresenter newMineMainPresenter(Repository repository) {
    return new MineMainPresenter(repository);
  }
}

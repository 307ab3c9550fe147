/*
 * Dagger factory for HomePresenter: each get call takes a Repository from its provider and
 * constructs a new presenter, so this class keeps no instance.
 */
package com.melvaren.rdfybk.ui.modules.main.home;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Repository> repositoryProvider;

  public HomePresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(repositoryProvider);
  }

  // Shared by get; the repository is resolved at call time.
  public static HomePresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new HomePresenter(repositoryProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new HomePresenter_Factory(repositoryProvider);
  }

  // Builds a presenter from a repository that is already resolved, without going through a
  // provider.
  public static HomePresenter newHomePresenter(Repository repository) {
    return new HomePresenter(repository);
  }
}

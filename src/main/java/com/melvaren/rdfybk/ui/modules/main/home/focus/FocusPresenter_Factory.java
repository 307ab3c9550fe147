/*
 * Builds FocusPresenter instances from a Provider of Repository. Each get() call takes a fresh
 * repository from the provider and returns a new presenter, so nothing is cached. The static
 * methods expose the same construction from a provider or from a plain repository.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusPresenter_Factory implements Factory<FocusPresenter> {
  private final Provider<Repository> repositoryProvider;

  public FocusPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FocusPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static FocusPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new FocusPresenter(repositoryProvider.get());
  }

  public static FocusPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new FocusPresenter_Factory(repositoryProvider);
  }

  public static FocusPresenter newFocusPresenter(Repository repository) {
    return new FocusPresenter(repository);
  }
}

/*
 * Dagger factory for the presenter: each get() call builds a new FullDbDetailPresenter and asks
 * the provider for a Repository at that moment. The static methods build a factory from a
 * provider, or a presenter straight from a Repository.
 */
package com.melvaren.rdfybk.ui.modules.db.full.detail;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullDbDetailPresenter_Factory implements Factory<FullDbDetailPresenter> {
  /**
   * Read only when a presenter is built, not when the factory is created.
   */
  private final Provider<Repository> repositoryProvider;

  public FullDbDetailPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullDbDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static FullDbDetailPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new FullDbDetailPresenter(repositoryProvider.get());
  }

  public static FullDbDetailPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new FullDbDetailPresenter_Factory(repositoryProvider);
  }

  public static FullDbDetailPresenter newFullDbDetailPresenter(Repository repository) {
    return new FullDbDetailPresenter(repository);
  }
}

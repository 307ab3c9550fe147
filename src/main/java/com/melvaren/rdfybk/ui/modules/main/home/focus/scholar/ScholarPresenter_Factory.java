/*
 * Dagger factory that constructs ScholarPresenter instances from a Repository provider. Each get
 * call takes a repository from the provider and returns a new presenter, so no instance is kept.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.scholar;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScholarPresenter_Factory implements Factory<ScholarPresenter> {
  private final Provider<Repository> repositoryProvider;

  public ScholarPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScholarPresenter get() {
    // Returns a new presenter on every call. The factory itself does no scoping.
    return provideInstance(repositoryProvider);
  }

  public static ScholarPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new ScholarPresenter(repositoryProvider.get());
  }

  public static ScholarPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new ScholarPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter straight from an existing repository, without going through a provider.
   */
  public static ScholarPresenter newScholarPresenter(Repository repository) {
    return new ScholarPresenter(repository);
  }
}

/*
 * Dagger factory that builds PeriodicalPresenter instances from a Repository provider. Both get
 * and provideInstance ask the provider for a repository and construct a new presenter each time,
 * so this factory never caches an instance.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.periodical;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicalPresenter_Factory implements Factory<PeriodicalPresenter> {
  private final Provider<Repository> repositoryProvider;

  public PeriodicalPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeriodicalPresenter get() {
    // Each call builds a fresh presenter. Any sharing of one instance has to come from the
    // component that wraps this factory.
    return provideInstance(repositoryProvider);
  }

  public static PeriodicalPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new PeriodicalPresenter(repositoryProvider.get());
  }

  public static PeriodicalPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new PeriodicalPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter directly from a repository, without going through a provider.
   */
  public static PeriodicalPresenter newPeriodicalPresenter(Repository repository) {
    return new PeriodicalPresenter(repository);
  }
}

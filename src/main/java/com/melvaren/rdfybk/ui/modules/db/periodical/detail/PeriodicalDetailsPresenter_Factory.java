/*
 * Dagger factory for PeriodicalDetailsPresenter. get and provideInstance pull a Repository from
 * the provider and call the injected constructor, so each call yields a new presenter, while
 * newPeriodicalDetailsPresenter builds one from a repository already in hand.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical.detail;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicalDetailsPresenter_Factory implements Factory<PeriodicalDetailsPresenter> {
  private final Provider<Repository> repositoryProvider;

  public PeriodicalDetailsPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeriodicalDetailsPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static PeriodicalDetailsPresenter provideInstance(
      Provider<Repository> repositoryProvider) {
    return new PeriodicalDetailsPresenter(repositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get is called.
   */
  public static PeriodicalDetailsPresenter_Factory create(
      Provider<Repository> repositoryProvider) {
    return new PeriodicalDetailsPresenter_Factory(repositoryProvider);
  }

  public static PeriodicalDetailsPresenter newPeriodicalDetailsPresenter(Repository repository) {
    return new PeriodicalDetailsPresenter(repository);
  }
}

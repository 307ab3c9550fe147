/*
 * Dagger factory that builds a PeriodicalDbPresenter from a Repository. get() and
 * provideInstance() take a Repository from the provider, while newPeriodicalDbPresenter() uses one
 * the caller has already resolved.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicalDbPresenter_Factory implements Factory<PeriodicalDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public PeriodicalDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PeriodicalDbPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static PeriodicalDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    // The provider is queried on every call, so the provider's scope decides whether presenters
    // share one Repository.
    return new PeriodicalDbPresenter(repositoryProvider.get());
  }

  public static PeriodicalDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new PeriodicalDbPresenter_Factory(repositoryProvider);
  }

  public static PeriodicalDbPresenter newPeriodicalDbPresenter(Repository repository) {
    return new PeriodicalDbPresenter(repository);
  }
}

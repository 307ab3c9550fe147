/*
 * Fills the presenter field of PeriodicalDetailsActivity. create wraps a presenter provider, and
 * injectMembers pulls one presenter from it and hands it to injectMPresenter, which writes the
 * activity's mPresenter field directly.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicalDetailsActivity_MembersInjector implements MembersInjector<PeriodicalDetailsActivity> {
  private final Provider<PeriodicalDetailsPresenter> mPresenterProvider;

  public PeriodicalDetailsActivity_MembersInjector(Provider<PeriodicalDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeriodicalDetailsActivity> create(
      Provider<PeriodicalDetailsPresenter> mPresenterProvider) {
    return new PeriodicalDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeriodicalDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PeriodicalDetailsActivity instance,
      PeriodicalDetailsPresenter mPresenter) {
    // Plain field assignment with no setter, so mPresenter must stay visible from this package.
    instance.mPresenter = mPresenter;
  }
}

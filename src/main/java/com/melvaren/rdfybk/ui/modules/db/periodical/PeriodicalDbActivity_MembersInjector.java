/*
 * Dagger members injector that sets the activity's mPresenter field: create builds it around a
 * provider, and injectMembers takes a presenter from that provider on each call.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicalDbActivity_MembersInjector implements MembersInjector<PeriodicalDbActivity> {
  private final Provider<PeriodicalDbPresenter> mPresenterProvider;

  public PeriodicalDbActivity_MembersInjector(Provider<PeriodicalDbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeriodicalDbActivity> create(
      Provider<PeriodicalDbPresenter> mPresenterProvider) {
    return new PeriodicalDbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeriodicalDbActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PeriodicalDbActivity instance, PeriodicalDbPresenter mPresenter) {
    // The field is written directly, so it must stay visible within the package.
    instance.mPresenter = mPresenter;
  }
}

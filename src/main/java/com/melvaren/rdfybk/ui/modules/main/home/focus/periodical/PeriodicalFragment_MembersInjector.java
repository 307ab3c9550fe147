/*
 * Dagger members injector that fills the presenter field of a PeriodicalFragment. It holds a
 * provider of PeriodicalPresenter, and injectMembers takes one presenter from that provider and
 * writes it straight into the fragment's mPresenter field.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.periodical;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicalFragment_MembersInjector implements MembersInjector<PeriodicalFragment> {
  private final Provider<PeriodicalPresenter> mPresenterProvider;

  public PeriodicalFragment_MembersInjector(Provider<PeriodicalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeriodicalFragment> create(
      Provider<PeriodicalPresenter> mPresenterProvider) {
    return new PeriodicalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeriodicalFragment instance) {
    // The provider is asked again on each call, so each injected fragment gets whatever instance
    // the provider hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PeriodicalFragment instance, PeriodicalPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

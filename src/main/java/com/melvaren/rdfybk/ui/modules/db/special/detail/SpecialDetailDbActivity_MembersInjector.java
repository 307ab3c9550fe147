/*
 * Puts the presenter into a SpecialDetailDbActivity for Dagger. The provider passed to create or
 * the constructor is asked for a presenter on each injectMembers call. The static injectMPresenter
 * then writes that presenter straight into the activity's mPresenter field.
 */
package com.melvaren.rdfybk.ui.modules.db.special.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailDbActivity_MembersInjector implements MembersInjector<SpecialDetailDbActivity> {
  private final Provider<SpecialDetailDbPresenter> mPresenterProvider;

  public SpecialDetailDbActivity_MembersInjector(
      Provider<SpecialDetailDbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialDetailDbActivity> create(
      Provider<SpecialDetailDbPresenter> mPresenterProvider) {
    return new SpecialDetailDbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailDbActivity instance) {
    // Calls get() once per injection, so whether two activities share a presenter depends on the
    // provider passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SpecialDetailDbActivity instance,
      SpecialDetailDbPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

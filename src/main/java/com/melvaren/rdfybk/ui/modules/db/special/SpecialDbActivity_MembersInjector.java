/*
 * Sets SpecialDbActivity's mPresenter. injectMembers takes a presenter from the stored provider,
 * and injectMPresenter assigns it straight to the field. SpecialDbActivity.onCreate depends on
 * this running before it attaches the view and requests data.
 */
package com.melvaren.rdfybk.ui.modules.db.special;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDbActivity_MembersInjector implements MembersInjector<SpecialDbActivity> {
  private final Provider<SpecialDbPresenter> mPresenterProvider;

  public SpecialDbActivity_MembersInjector(Provider<SpecialDbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialDbActivity> create(
      Provider<SpecialDbPresenter> mPresenterProvider) {
    return new SpecialDbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialDbActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SpecialDbActivity instance, SpecialDbPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

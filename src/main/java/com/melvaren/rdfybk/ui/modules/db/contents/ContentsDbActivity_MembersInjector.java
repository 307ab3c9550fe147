/*
 * Fills the activity's presenter field from a Provider: injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectMPresenter.
 */
package com.melvaren.rdfybk.ui.modules.db.contents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentsDbActivity_MembersInjector implements MembersInjector<ContentsDbActivity> {
  private final Provider<ContentsDbPresenter> mPresenterProvider;

  public ContentsDbActivity_MembersInjector(Provider<ContentsDbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContentsDbActivity> create(
      Provider<ContentsDbPresenter> mPresenterProvider) {
    return new ContentsDbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContentsDbActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the activity's field directly, which works only because the field is not private.
   */
  public static void injectMPresenter(ContentsDbActivity instance,
      ContentsDbPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets WXEntryActivity's mPresenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and assigns it through the static injectMPresenter, which can also be
 * called directly with a ready presenter.
 */
package com.melvaren.rdfybk.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WXEntryPresenter> mPresenterProvider;

  public WXEntryActivity_MembersInjector(Provider<WXEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<WXEntryPresenter> mPresenterProvider) {
    return new WXEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WXEntryActivity instance, WXEntryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

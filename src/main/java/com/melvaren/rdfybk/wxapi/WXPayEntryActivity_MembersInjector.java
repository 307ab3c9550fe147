/*
 * Sets WXPayEntryActivity's mPresenter field from a Provider. injectMembers takes a presenter from
 * the provider on each call and assigns it through the static injectMPresenter, which can also be
 * called directly with a presenter already at hand.
 */
package com.melvaren.rdfybk.wxapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<WXPayEntryPresenter> mPresenterProvider;

  public WXPayEntryActivity_MembersInjector(Provider<WXPayEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(
      Provider<WXPayEntryPresenter> mPresenterProvider) {
    return new WXPayEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WXPayEntryActivity instance,
      WXPayEntryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets the fragment's package-private mPresenter field from a Provider. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectMPresenter, which does
 * the plain field assignment. create wraps a provider in a new injector.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RechargeFragment instance, RechargePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

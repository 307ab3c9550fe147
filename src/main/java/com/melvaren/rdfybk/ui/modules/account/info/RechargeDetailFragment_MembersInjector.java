/*
 * Sets the presenter field of a RechargeDetailFragment from a Dagger provider. injectMembers asks
 * the provider for a new presenter on each call and passes it to the static injectMPresenter,
 * which assigns the package-private mPresenter field directly. That field must therefore stay
 * non-private and in this package.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeDetailFragment_MembersInjector implements MembersInjector<RechargeDetailFragment> {
  private final Provider<RechargeDetailPresenter> mPresenterProvider;

  public RechargeDetailFragment_MembersInjector(Provider<RechargeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeDetailFragment> create(
      Provider<RechargeDetailPresenter> mPresenterProvider) {
    return new RechargeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RechargeDetailFragment instance,
      RechargeDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets the presenter field of an AccountInfoActivity from a Dagger provider. injectMembers asks
 * the provider for a new presenter on each call and hands it to the static injectMPresenter, which
 * assigns the package-private mPresenter field directly. That field must therefore stay
 * non-private and in this package.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoActivity_MembersInjector implements MembersInjector<AccountInfoActivity> {
  private final Provider<AccountInfoPresenter> mPresenterProvider;

  public AccountInfoActivity_MembersInjector(Provider<AccountInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(
      Provider<AccountInfoPresenter> mPresenterProvider) {
    return new AccountInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountInfoActivity instance,
      AccountInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

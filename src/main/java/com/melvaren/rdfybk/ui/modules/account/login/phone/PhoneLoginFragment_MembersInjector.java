/*
 * Sets the fragment's mPresenter field from a Provider. Each injectMembers call asks the provider
 * for a presenter and hands it to injectMPresenter, which writes the field directly, so that field
 * cannot be private. create wraps a provider in a new injector.
 */
package com.melvaren.rdfybk.ui.modules.account.login.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLoginFragment_MembersInjector implements MembersInjector<PhoneLoginFragment> {
  private final Provider<PhoneLoginPresenter> mPresenterProvider;

  public PhoneLoginFragment_MembersInjector(Provider<PhoneLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneLoginFragment> create(
      Provider<PhoneLoginPresenter> mPresenterProvider) {
    return new PhoneLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneLoginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PhoneLoginFragment instance, PhoneLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

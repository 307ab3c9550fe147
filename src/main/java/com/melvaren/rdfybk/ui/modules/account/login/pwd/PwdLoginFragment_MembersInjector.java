/*
 * Sets the fragment's presenter field from a Dagger provider. injectMembers asks the provider for
 * an instance on every call, and the static helper assigns a given presenter directly.
 */
package com.melvaren.rdfybk.ui.modules.account.login.pwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginFragment_MembersInjector implements MembersInjector<PwdLoginFragment> {
  private final Provider<PwdLoginPresenter> mPresenterProvider;

  public PwdLoginFragment_MembersInjector(Provider<PwdLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdLoginFragment> create(
      Provider<PwdLoginPresenter> mPresenterProvider) {
    return new PwdLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdLoginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field from this class, so mPresenter in the fragment cannot be private.
   */
  public static void injectMPresenter(PwdLoginFragment instance, PwdLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

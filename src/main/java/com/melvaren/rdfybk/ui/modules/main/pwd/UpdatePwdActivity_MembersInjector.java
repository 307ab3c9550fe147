/*
 * Sets UpdatePwdActivity's presenter for Dagger. create wraps a provider, and each injectMembers
 * call obtains one UpdatePwdPresenter from it and writes it straight into the package-private
 * mPresenter field, so that field must stay non-private.
 */
package com.melvaren.rdfybk.ui.modules.main.pwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePwdActivity_MembersInjector implements MembersInjector<UpdatePwdActivity> {
  private final Provider<UpdatePwdPresenter> mPresenterProvider;

  public UpdatePwdActivity_MembersInjector(Provider<UpdatePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePwdActivity> create(
      Provider<UpdatePwdPresenter> mPresenterProvider) {
    return new UpdatePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePwdActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdatePwdActivity instance,
      UpdatePwdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets the presenter field of a ForgetPassWordActivity from a Dagger provider. injectMembers asks
 * the provider for a presenter on each call and passes it to the static injectMPresenter, which
 * writes the package-private mPresenter field directly. The field therefore has to stay
 * non-private and in this package for the assignment to compile.
 */
package com.melvaren.rdfybk.ui.modules.account.forget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassWordActivity_MembersInjector implements MembersInjector<ForgetPassWordActivity> {
  private final Provider<ForgetPassWordPresenter> mPresenterProvider;

  public ForgetPassWordActivity_MembersInjector(Provider<ForgetPassWordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPassWordActivity> create(
      Provider<ForgetPassWordPresenter> mPresenterProvider) {
    return new ForgetPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPassWordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ForgetPassWordActivity instance,
      ForgetPassWordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

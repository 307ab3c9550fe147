/*
 * Sets the presenter field of BindPhoneActivity from a Dagger provider when the activity's
 * component injects it.
 */
package com.melvaren.rdfybk.ui.modules.account.bind;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // Asks the provider for a presenter on every call and passes it to injectMPresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Writes the field directly, which only works because mPresenter in the activity is not private.
  public static void injectMPresenter(BindPhoneActivity instance, BindPhonePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

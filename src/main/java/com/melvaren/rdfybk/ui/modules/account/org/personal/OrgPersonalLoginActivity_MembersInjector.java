/*
 * Fills the presenter field of OrgPersonalLoginActivity when the activity asks to be injected.
 */
package com.melvaren.rdfybk.ui.modules.account.org.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgPersonalLoginActivity_MembersInjector
        implements MembersInjector<OrgPersonalLoginActivity> {
  private final Provider<OrgPersonalLoginPresenter> mPresenterProvider;

  public OrgPersonalLoginActivity_MembersInjector(
          Provider<OrgPersonalLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrgPersonalLoginActivity> create(
          Provider<OrgPersonalLoginPresenter> mPresenterProvider) {
    return new OrgPersonalLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrgPersonalLoginActivity instance) {
    // Takes a presenter from the provider on every injection; whether it is shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrgPersonalLoginActivity instance,
                                      OrgPersonalLoginPresenter mPresenter) {
    // Assigns the field directly, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}

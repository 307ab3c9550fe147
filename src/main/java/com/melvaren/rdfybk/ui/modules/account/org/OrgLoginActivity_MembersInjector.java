/*
 * Dagger members injector for OrgLoginActivity. It assigns the presenter returned by its provider
 * into the activity's package-visible field whenever injectMembers runs.
 */
package com.melvaren.rdfybk.ui.modules.account.org;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgLoginActivity_MembersInjector implements MembersInjector<OrgLoginActivity> {
  private final Provider<OrgLoginPresenter> mPresenterProvider;

  public OrgLoginActivity_MembersInjector(Provider<OrgLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrgLoginActivity> create(
      Provider<OrgLoginPresenter> mPresenterProvider) {
    return new OrgLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrgLoginActivity instance) {
    // Asks the provider for a presenter on each injection, so instance reuse depends on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field assignment, used by injectMembers and available to generated components.
   */
  public static void injectMPresenter(OrgLoginActivity instance, OrgLoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

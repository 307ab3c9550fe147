/*
 * Dagger members injector that fills InterestedSubjectActivity's presenter field. It holds a
 * provider and assigns whatever that provider returns each time injectMembers runs, which the
 * activity triggers through mActivityComponent.inject.
 */
package com.melvaren.rdfybk.ui.modules.account.login.subject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestedSubjectActivity_MembersInjector implements MembersInjector<InterestedSubjectActivity> {
  private final Provider<InterestedSubjectPresenter> mPresenterProvider;

  public InterestedSubjectActivity_MembersInjector(
      Provider<InterestedSubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InterestedSubjectActivity> create(
      Provider<InterestedSubjectPresenter> mPresenterProvider) {
    return new InterestedSubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InterestedSubjectActivity instance) {
    // Calls the provider on every injection, so any reuse of a presenter instance depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mPresenter in the activity to be non-private.
   */
  public static void injectMPresenter(InterestedSubjectActivity instance,
      InterestedSubjectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills ApplyActivity's mPresenter field. injectMembers asks the provider for an ApplyPresenter
 * and assigns it through injectMPresenter, which callers can also use directly with a presenter
 * they already hold. create is a static shortcut for the constructor.
 */
package com.melvaren.rdfybk.ui.modules.main.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyActivity_MembersInjector implements MembersInjector<ApplyActivity> {
  private final Provider<ApplyPresenter> mPresenterProvider;

  public ApplyActivity_MembersInjector(Provider<ApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyActivity> create(
      Provider<ApplyPresenter> mPresenterProvider) {
    return new ApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ApplyActivity instance, ApplyPresenter mPresenter) {
    // This is a direct field write from another class in the package, so mPresenter must stay
    // non-private.
    instance.mPresenter = mPresenter;
  }
}

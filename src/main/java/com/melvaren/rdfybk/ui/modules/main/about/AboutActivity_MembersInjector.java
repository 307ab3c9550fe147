/*
 * Fills AboutActivity's mPresenter field. injectMembers asks the provider for an AboutPresenter
 * and assigns it through injectMPresenter, which callers can also use directly with a presenter
 * they already hold. create is a static shortcut for the constructor.
 */
package com.melvaren.rdfybk.ui.modules.main.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AboutActivity instance, AboutPresenter mPresenter) {
    // This is a direct field write from another class in the package, so mPresenter must stay
    // non-private.
    instance.mPresenter = mPresenter;
  }
}

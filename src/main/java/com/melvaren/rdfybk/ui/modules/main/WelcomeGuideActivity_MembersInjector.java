/*
 * Fills WelcomeGuideActivity's injected presenter field with a presenter taken from the stored
 * provider.
 */
package com.melvaren.rdfybk.ui.modules.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeGuideActivity_MembersInjector implements MembersInjector<WelcomeGuideActivity> {
  private final Provider<WelcomeGuidePresenter> mPresenterProvider;

  public WelcomeGuideActivity_MembersInjector(Provider<WelcomeGuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeGuideActivity> create(
      Provider<WelcomeGuidePresenter> mPresenterProvider) {
    return new WelcomeGuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeGuideActivity instance) {
    // Asks the provider for a presenter on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      WelcomeGuideActivity instance, WelcomeGuidePresenter mPresenter) {
    // Direct field assignment works because mPresenter is package-private and this class sits in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}

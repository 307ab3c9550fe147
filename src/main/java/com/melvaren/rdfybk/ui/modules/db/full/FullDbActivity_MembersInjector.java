/*
 * Injects a FullDbPresenter into a FullDbActivity for Dagger: injectMembers takes one presenter
 * from the provider per call and hands it to injectMPresenter.
 */
package com.melvaren.rdfybk.ui.modules.db.full;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullDbActivity_MembersInjector implements MembersInjector<FullDbActivity> {
  private final Provider<FullDbPresenter> mPresenterProvider;

  public FullDbActivity_MembersInjector(Provider<FullDbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullDbActivity> create(Provider<FullDbPresenter> mPresenterProvider) {
    return new FullDbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FullDbActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private in FullDbActivity for this to
   * compile.
   */
  public static void injectMPresenter(FullDbActivity instance, FullDbPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

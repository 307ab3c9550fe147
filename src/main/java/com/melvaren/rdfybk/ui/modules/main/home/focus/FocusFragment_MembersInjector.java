/*
 * Fills FocusFragment's presenter field. injectMembers takes a FocusPresenter from the provider
 * and writes it directly into the fragment's mPresenter field. That direct write is why the field
 * cannot be private.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusFragment_MembersInjector implements MembersInjector<FocusFragment> {
  private final Provider<FocusPresenter> mPresenterProvider;

  public FocusFragment_MembersInjector(Provider<FocusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FocusFragment> create(
      Provider<FocusPresenter> mPresenterProvider) {
    return new FocusFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FocusFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FocusFragment instance, FocusPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

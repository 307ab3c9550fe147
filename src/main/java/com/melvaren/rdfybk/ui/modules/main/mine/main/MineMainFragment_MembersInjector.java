/*
 * Fills MineMainFragment's injected presenter field from a Provider. injectMembers pulls one
 * presenter per call and passes it to injectMPresenter.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMainFragment_MembersInjector implements MembersInjector<MineMainFragment> {
  private final Provider<MineMainPresenter> mPresenterProvider;

  public MineMainFragment_MembersInjector(Provider<MineMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineMainFragment> create(
      Provider<MineMainPresenter> mPresenterProvider) {
    return new MineMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineMainFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This direct field write requires mPresenter to stay non-private and in this package.
   */
  public static void injectMPresenter(MineMainFragment instance, MineMainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

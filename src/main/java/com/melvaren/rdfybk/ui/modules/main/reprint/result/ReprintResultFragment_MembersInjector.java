/*
 * Dagger MembersInjector that puts a ReprintResultPresenter into a ReprintResultFragment.
 * injectMembers() takes a fresh presenter from the provider and passes it to injectMPresenter().
 * That method assigns it straight to the fragment's mPresenter field, so the field cannot be
 * private, and injection must happen before the fragment uses it.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReprintResultFragment_MembersInjector implements MembersInjector<ReprintResultFragment> {
  private final Provider<ReprintResultPresenter> mPresenterProvider;

  public ReprintResultFragment_MembersInjector(Provider<ReprintResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReprintResultFragment> create(Provider<ReprintResultPresenter> mPresenterProvider) {
    return new ReprintResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReprintResultFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReprintResultFragment instance, ReprintResultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

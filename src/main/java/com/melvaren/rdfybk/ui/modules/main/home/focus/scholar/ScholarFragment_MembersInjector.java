/*
 * Dagger members injector that writes a ScholarPresenter taken from its provider into a
 * ScholarFragment's mPresenter field when injectMembers is called.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.scholar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScholarFragment_MembersInjector implements MembersInjector<ScholarFragment> {
  private final Provider<ScholarPresenter> mPresenterProvider;

  public ScholarFragment_MembersInjector(Provider<ScholarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScholarFragment> create(
      Provider<ScholarPresenter> mPresenterProvider) {
    return new ScholarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScholarFragment instance) {
    // Asks the provider on each injection, so each fragment gets the instance the provider hands
    // out at that time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ScholarFragment instance, ScholarPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

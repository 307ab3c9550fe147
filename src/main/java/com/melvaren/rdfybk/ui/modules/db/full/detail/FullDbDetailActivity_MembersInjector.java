/*
 * Injects a FullDbDetailPresenter into a FullDbDetailActivity for Dagger: injectMembers takes one
 * presenter from the provider per call. The static injectMPresenter writes it straight into the
 * activity's mPresenter field, which therefore cannot be private.
 */
package com.melvaren.rdfybk.ui.modules.db.full.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullDbDetailActivity_MembersInjector implements MembersInjector<FullDbDetailActivity> {
  private final Provider<FullDbDetailPresenter> mPresenterProvider;

  public FullDbDetailActivity_MembersInjector(Provider<FullDbDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullDbDetailActivity> create(Provider<FullDbDetailPresenter> mPresenterProvider) {
    return new FullDbDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FullDbDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FullDbDetailActivity instance,
      FullDbDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

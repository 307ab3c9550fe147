/*
 * Sets PreviewActivity's presenter for Dagger. create wraps a provider, and each injectMembers
 * call takes one presenter from it and writes it straight into the package-private mPresenter
 * field, which is why that field cannot be private.
 */
package com.melvaren.rdfybk.ui.modules.main.pre;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<PreviewPresenter> mPresenterProvider;

  public PreviewActivity_MembersInjector(Provider<PreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<PreviewPresenter> mPresenterProvider) {
    return new PreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PreviewActivity instance, PreviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

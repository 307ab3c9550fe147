/*
 * Fills the injected presenter field of IndexDetailActivity. injectMembers takes a new
 * IndexDetailPresenter from the provider on each call and assigns it straight into the
 * package-private field, so the activity receives it when onCreate calls inject.
 */
package com.melvaren.rdfybk.ui.modules.db.index.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexDetailActivity_MembersInjector implements MembersInjector<IndexDetailActivity> {
  private final Provider<IndexDetailPresenter> mPresenterProvider;

  public IndexDetailActivity_MembersInjector(Provider<IndexDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexDetailActivity> create(
      Provider<IndexDetailPresenter> mPresenterProvider) {
    return new IndexDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IndexDetailActivity instance, IndexDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

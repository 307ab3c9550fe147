/*
 * Assigns IndexDbActivity's presenter field from a provider. Each injectMembers call fetches a
 * presenter and writes it directly into the package-private field from within the same package.
 */
package com.melvaren.rdfybk.ui.modules.db.index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexDbActivity_MembersInjector implements MembersInjector<IndexDbActivity> {
  private final Provider<IndexDbPresenter> mPresenterProvider;

  public IndexDbActivity_MembersInjector(Provider<IndexDbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndexDbActivity> create(
      Provider<IndexDbPresenter> mPresenterProvider) {
    return new IndexDbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndexDbActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IndexDbActivity instance, IndexDbPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

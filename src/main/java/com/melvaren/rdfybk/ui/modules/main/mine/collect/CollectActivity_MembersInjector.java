/*
 * Supplies the activity's presenter field. injectMembers takes one presenter from the provider per
 * call and stores it through injectMPresenter, which writes the package-private field directly and
 * so needs the activity's package.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectActivity_MembersInjector
    implements MembersInjector<CollectActivity> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public CollectActivity_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectActivity> create(
      Provider<CollectPresenter> mPresenterProvider) {
    return new CollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollectActivity instance, CollectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

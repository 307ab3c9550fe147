/*
 * Fills the fragment's package-private presenter field. injectMembers asks the provider for one
 * presenter per call and stores it through injectMPresenter. injectMPresenter can also be called
 * directly with a ready presenter; both depend on sharing the fragment's package.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryBoughtFragment_MembersInjector
    implements MembersInjector<SummaryBoughtFragment> {
  private final Provider<SummaryBoughtPresenter> mPresenterProvider;

  public SummaryBoughtFragment_MembersInjector(Provider<SummaryBoughtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SummaryBoughtFragment> create(
      Provider<SummaryBoughtPresenter> mPresenterProvider) {
    return new SummaryBoughtFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SummaryBoughtFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SummaryBoughtFragment instance, SummaryBoughtPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Dagger MembersInjector that assigns FullBoughtFragment's package-private mPresenter field from a
 * Provider when injectMembers is called.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullBoughtFragment_MembersInjector implements MembersInjector<FullBoughtFragment> {
  private final Provider<FullBoughtPresenter> mPresenterProvider;

  public FullBoughtFragment_MembersInjector(Provider<FullBoughtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullBoughtFragment> create(
      Provider<FullBoughtPresenter> mPresenterProvider) {
    return new FullBoughtFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FullBoughtFragment instance) {
    // Takes a presenter from the provider on each injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMPresenter(FullBoughtFragment instance,
      FullBoughtPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

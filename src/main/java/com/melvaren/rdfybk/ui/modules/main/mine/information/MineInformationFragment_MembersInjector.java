/*
 * Sets the fragment's package-visible mPresenter field from a Provider. injectMembers pulls a
 * value from the provider each time it runs, while injectMPresenter lets a caller assign a
 * presenter it already holds.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineInformationFragment_MembersInjector implements MembersInjector<MineInformationFragment> {
  private final Provider<MineInformationPresenter> mPresenterProvider;

  public MineInformationFragment_MembersInjector(
      Provider<MineInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineInformationFragment> create(
      Provider<MineInformationPresenter> mPresenterProvider) {
    return new MineInformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineInformationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MineInformationFragment instance,
      MineInformationPresenter mPresenter) {
    // This is a direct field write, which is why mPresenter in the fragment cannot be private.
    instance.mPresenter = mPresenter;
  }
}

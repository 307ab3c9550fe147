/*
 * Dagger members injector that fills the activity's package-private mPresenter field.
 * injectMembers asks the provider for a presenter on every call, and the static injectMPresenter
 * does the plain assignment so it can be called on its own.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoActivity_MembersInjector implements MembersInjector<EditInfoActivity> {
  private final Provider<EditInfoPresenter> mPresenterProvider;

  public EditInfoActivity_MembersInjector(Provider<EditInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditInfoActivity> create(
      Provider<EditInfoPresenter> mPresenterProvider) {
    return new EditInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EditInfoActivity instance, EditInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets an AdvancedSearchActivity's mPresenter field from a held Provider. The static create and
 * injectMPresenter let callers build the injector or assign the field directly.
 */
package com.melvaren.rdfybk.ui.modules.search.advanced;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedSearchActivity_MembersInjector implements MembersInjector<AdvancedSearchActivity> {
  private final Provider<AdvancedSearchPresenter> mPresenterProvider;

  public AdvancedSearchActivity_MembersInjector(Provider<AdvancedSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvancedSearchActivity> create(
      Provider<AdvancedSearchPresenter> mPresenterProvider) {
    return new AdvancedSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchActivity instance) {
    // The presenter is fetched from the provider on each injectMembers call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AdvancedSearchActivity instance,
      AdvancedSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

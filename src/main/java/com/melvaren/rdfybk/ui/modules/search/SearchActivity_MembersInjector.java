/*
 * Fills SearchActivity's mPresenter. The Provider kept by create or the constructor is asked for a
 * SearchPresenter on every injectMembers call, and injectMPresenter stores the result.
 */
package com.melvaren.rdfybk.ui.modules.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchActivity instance, SearchPresenter mPresenter) {
    // The field is assigned directly, which needs mPresenter to have package (non-private) access.
    instance.mPresenter = mPresenter;
  }
}

/*
 * Injects the search result fragment's presenter for Dagger. injectMembers asks the provider for a
 * presenter on each call and hands it to injectMPresenter, which assigns the fragment's mPresenter
 * field directly.
 */
package com.melvaren.rdfybk.ui.modules.search.result;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector
    implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultFragment_MembersInjector(
      Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field from outside the fragment class, so mPresenter must stay visible to this
   * package.
   */
  public static void injectMPresenter(
      SearchResultFragment instance, SearchResultPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

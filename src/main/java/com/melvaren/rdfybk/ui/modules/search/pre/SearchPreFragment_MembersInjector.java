/*
 * Writes the injected presenter into SearchPreFragment. injectMembers takes a value from
 * mPresenterProvider on each call and assigns it straight to mPresenter, so that field must stay
 * non-private for this class to compile.
 */
package com.melvaren.rdfybk.ui.modules.search.pre;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPreFragment_MembersInjector implements MembersInjector<SearchPreFragment> {
  private final Provider<SearchPrePresenter> mPresenterProvider;

  public SearchPreFragment_MembersInjector(Provider<SearchPrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPreFragment> create(
      Provider<SearchPrePresenter> mPresenterProvider) {
    return new SearchPreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPreFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Can also be called on its own to set a specific presenter without going through the provider.
   */
  public static void injectMPresenter(SearchPreFragment instance, SearchPrePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

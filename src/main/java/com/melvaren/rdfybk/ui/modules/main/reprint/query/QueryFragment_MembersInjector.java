/*
 * Sets the presenter on a QueryFragment: injectMembers asks the provider for a QueryPresenter and
 * hands it to the static injectMPresenter, which writes the fragment's mPresenter field.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.query;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryFragment_MembersInjector implements MembersInjector<QueryFragment> {
  private final Provider<QueryPresenter> mPresenterProvider;

  public QueryFragment_MembersInjector(Provider<QueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryFragment> create(Provider<QueryPresenter> mPresenterProvider) {
    return new QueryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QueryFragment instance, QueryPresenter mPresenter) {
    // This direct write works because mPresenter is not private and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}

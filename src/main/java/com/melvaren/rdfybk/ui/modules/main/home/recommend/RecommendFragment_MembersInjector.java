/*
 * Fills a RecommendFragment's mPresenter field. Each injectMembers call takes one
 * RecommendPresenter from the provider and assigns it directly, so the field must be visible
 * within this package. A fragment that is injected again receives whatever the provider returns
 * next, shared or new.
 */
package com.melvaren.rdfybk.ui.modules.main.home.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(Provider<RecommendPresenter> mPresenterProvider) {
    return new RecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RecommendFragment instance, RecommendPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

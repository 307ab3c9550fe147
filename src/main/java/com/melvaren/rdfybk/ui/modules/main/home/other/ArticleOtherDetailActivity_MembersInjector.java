/*
 * Dagger MembersInjector for ArticleOtherDetailActivity: injectMembers takes a presenter from the
 * stored provider each time and writes it into the activity's mPresenter field through the static
 * injectMPresenter. That field is assigned directly, so it has to stay non-private in this
 * package. onCreate checks it for null before attaching and loading.
 */
package com.melvaren.rdfybk.ui.modules.main.home.other;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleOtherDetailActivity_MembersInjector implements MembersInjector<ArticleOtherDetailActivity> {
  private final Provider<ArticleOtherDetailPresenter> mPresenterProvider;

  public ArticleOtherDetailActivity_MembersInjector(
      Provider<ArticleOtherDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleOtherDetailActivity> create(
      Provider<ArticleOtherDetailPresenter> mPresenterProvider) {
    return new ArticleOtherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleOtherDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ArticleOtherDetailActivity instance,
      ArticleOtherDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

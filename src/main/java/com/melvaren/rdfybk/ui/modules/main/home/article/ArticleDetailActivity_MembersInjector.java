/*
 * Dagger members injector for ArticleDetailActivity: it keeps a provider of
 * ArticleDetailPresenter. Whenever injectMembers runs, it takes a presenter from the provider and
 * assigns it to the activity's package-visible mPresenter field, which onCreate then attaches.
 */
package com.melvaren.rdfybk.ui.modules.main.home.article;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailPresenter> mPresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<ArticleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailPresenter> mPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Writes the field directly, which relies on both classes sharing a package.
  public static void injectMPresenter(ArticleDetailActivity instance,
      ArticleDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

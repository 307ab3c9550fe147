/*
 * Dagger Factory for ArticleOtherDetailPresenter. get delegates to provideInstance, which takes a
 * Repository from the provider and builds a fresh presenter every time, so this class caches
 * nothing. create wraps a provider into a factory, and newArticleOtherDetailPresenter builds a
 * presenter straight from a Repository, skipping the provider.
 */
package com.melvaren.rdfybk.ui.modules.main.home.other;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleOtherDetailPresenter_Factory implements Factory<ArticleOtherDetailPresenter> {
  private final Provider<Repository> repositoryProvider;

  public ArticleOtherDetailPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleOtherDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ArticleOtherDetailPresenter provideInstance(
      Provider<Repository> repositoryProvider) {
    return new ArticleOtherDetailPresenter(repositoryProvider.get());
  }

  public static ArticleOtherDetailPresenter_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ArticleOtherDetailPresenter_Factory(repositoryProvider);
  }

  public static ArticleOtherDetailPresenter newArticleOtherDetailPresenter(Repository repository) {
    return new ArticleOtherDetailPresenter(repository);
  }
}

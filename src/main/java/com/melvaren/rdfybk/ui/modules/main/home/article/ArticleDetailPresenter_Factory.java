/*
 * Builds ArticleDetailPresenter instances from a Provider of Repository. get() asks the provider
 * for a repository on every call and wraps it in a new presenter, so this factory caches no
 * instance. The static helpers do the same construction, either from a provider or from a plain
 * repository.
 */
package com.melvaren.rdfybk.ui.modules.main.home.article;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<Repository> repositoryProvider;

  public ArticleDetailPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ArticleDetailPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new ArticleDetailPresenter(repositoryProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new ArticleDetailPresenter_Factory(repositoryProvider);
  }

  public static ArticleDetailPresenter newArticleDetailPresenter(Repository repository) {
    return new ArticleDetailPresenter(repository);
  }
}

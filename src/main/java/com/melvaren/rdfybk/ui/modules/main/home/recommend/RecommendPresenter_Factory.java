/*
 * Builds RecommendPresenter instances from a Repository provider. get() asks the provider for a
 * repository and creates a new presenter on every call, so nothing is cached here. The static
 * methods build one from a provider or from a repository directly.
 */
package com.melvaren.rdfybk.ui.modules.main.home.recommend;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<Repository> repositoryProvider;

  public RecommendPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static RecommendPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new RecommendPresenter(repositoryProvider.get());
  }

  public static RecommendPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new RecommendPresenter_Factory(repositoryProvider);
  }

  public static RecommendPresenter newRecommendPresenter(Repository repository) {
    return new RecommendPresenter(repository);
  }
}

/*
 * Dagger Factory for SplashPresenter. get() and provideInstance() pull a Repository from the
 * provider and construct a new presenter on each call. create() wraps the provider, and
 * newSplashPresenter() builds directly from a Repository.
 */
package com.melvaren.rdfybk.ui.modules.main.splash;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Supplies the Repository for every presenter built.
   */
  private final Provider<Repository> repositoryProvider;

  public SplashPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SplashPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SplashPresenter(repositoryProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SplashPresenter_Factory(repositoryProvider);
  }

  public static SplashPresenter newSplashPresenter(Repository repository) {
    return new SplashPresenter(repository);
  }
}

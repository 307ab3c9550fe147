/*
 * Factory for WelcomeGuidePresenter. Every get() call fetches a Repository from the provider and
 * constructs a new presenter, so no instance is kept. create wraps a provider, and
 * newWelcomeGuidePresenter builds a presenter directly from a Repository already in hand.
 */
package com.melvaren.rdfybk.ui.modules.main;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_Factory implements Factory<WelcomeGuidePresenter> {
  private final Provider<Repository> repositoryProvider;

  public WelcomeGuidePresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeGuidePresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static WelcomeGuidePresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new WelcomeGuidePresenter(repositoryProvider.get());
  }

  public static WelcomeGuidePresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new WelcomeGuidePresenter_Factory(repositoryProvider);
  }

  public static WelcomeGuidePresenter newWelcomeGuidePresenter(Repository repository) {
    return new WelcomeGuidePresenter(repository);
  }
}

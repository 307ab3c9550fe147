/*
 * Builds AboutPresenter instances for injection. get delegates to provideInstance, which takes a
 * Repository from the provider and constructs a new presenter on every call. create wraps a
 * provider in a factory, and newAboutPresenter builds a presenter from a Repository already in
 * hand.
 */
package com.melvaren.rdfybk.ui.modules.main.about;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<Repository> repositoryProvider;

  public AboutPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static AboutPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new AboutPresenter(repositoryProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new AboutPresenter_Factory(repositoryProvider);
  }

  public static AboutPresenter newAboutPresenter(Repository repository) {
    return new AboutPresenter(repository);
  }
}

/*
 * Builds PreviewPresenter instances for Dagger. get and provideInstance pull a Repository from the
 * wrapped provider and construct a new presenter on every call, with no caching.
 * newPreviewPresenter builds one from a Repository already in hand, and create is the entry point
 * that wraps the provider.
 */
package com.melvaren.rdfybk.ui.modules.main.pre;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private final Provider<Repository> repositoryProvider;

  public PreviewPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreviewPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static PreviewPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new PreviewPresenter(repositoryProvider.get());
  }

  public static PreviewPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new PreviewPresenter_Factory(repositoryProvider);
  }

  public static PreviewPresenter newPreviewPresenter(Repository repository) {
    return new PreviewPresenter(repository);
  }
}

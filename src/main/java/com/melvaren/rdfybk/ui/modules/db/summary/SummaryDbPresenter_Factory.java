/*
 * Supplies SummaryDbPresenter instances to dependency injection, each built from a Repository
 * obtained through the stored provider.
 */
package com.melvaren.rdfybk.ui.modules.db.summary;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 在这里除了提供presenter的实例之外，还为构造方法注入的参数提供值
 */
public final class SummaryDbPresenter_Factory implements Factory<SummaryDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SummaryDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SummaryDbPresenter get() {
    // Every call builds a new presenter and asks the provider for a Repository again; nothing is
    // cached here.
    return provideInstance(repositoryProvider);
  }

  public static SummaryDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SummaryDbPresenter(repositoryProvider.get());
  }

  public static SummaryDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SummaryDbPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds from an already obtained Repository, without going through a provider.
   */
  public static SummaryDbPresenter newSummaryDbPresenter(Repository repository) {
    return new SummaryDbPresenter(repository);
  }
}

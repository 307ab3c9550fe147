/*
 * Builds ContentsDbPresenter instances for Dagger from a Provider of Repository. get() asks the
 * provider for a Repository on every call and constructs a new presenter with it, so whether
 * presenters are shared depends on the provider and the component, not on this class. The static
 * helpers let callers construct a presenter without holding a factory instance.
 */
package com.melvaren.rdfybk.ui.modules.db.contents;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentsDbPresenter_Factory implements Factory<ContentsDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public ContentsDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentsDbPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ContentsDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new ContentsDbPresenter(repositoryProvider.get());
  }

  public static ContentsDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new ContentsDbPresenter_Factory(repositoryProvider);
  }

  public static ContentsDbPresenter newContentsDbPresenter(Repository repository) {
    return new ContentsDbPresenter(repository);
  }
}

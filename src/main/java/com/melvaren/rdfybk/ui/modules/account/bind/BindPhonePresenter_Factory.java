/*
 * Builds BindPhonePresenter instances for Dagger, taking the Repository from a provider.
 */
package com.melvaren.rdfybk.ui.modules.account.bind;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<Repository> repositoryProvider;

  public BindPhonePresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Each get call builds a new presenter and asks the provider for a repository again.
    return provideInstance(repositoryProvider);
  }

  public static BindPhonePresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new BindPhonePresenter(repositoryProvider.get());
  }

  // Only wraps the provider. No presenter is built until get is called.
  public static BindPhonePresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new BindPhonePresenter_Factory(repositoryProvider);
  }

  // Takes an already resolved Repository and skips the provider entirely.
  public static BindPhonePresenter newBindPhonePresenter(Repository repository) {
    return new BindPhonePresenter(repository);
  }
}

/*
 * Dagger factory that builds a SpecialDbPresenter from a Repository provider. get() resolves the
 * provider on every call, so each call returns a new presenter with whatever Repository the
 * provider supplies then.
 */
package com.melvaren.rdfybk.ui.modules.db.special;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialDbPresenter_Factory implements Factory<SpecialDbPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SpecialDbPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialDbPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SpecialDbPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SpecialDbPresenter(repositoryProvider.get());
  }

  public static SpecialDbPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SpecialDbPresenter_Factory(repositoryProvider);
  }

  // Builds a presenter straight from an already resolved Repository, without going through any
  // provider.
  public static SpecialDbPresenter newSpecialDbPresenter(Repository repository) {
    return new SpecialDbPresenter(repository);
  }
}

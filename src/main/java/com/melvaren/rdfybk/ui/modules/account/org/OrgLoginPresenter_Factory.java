/*
 * Supplies OrgLoginPresenter instances for dependency injection, each built around a Repository
 * taken from the provider.
 */
package com.melvaren.rdfybk.ui.modules.account.org;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgLoginPresenter_Factory implements Factory<OrgLoginPresenter> {
  private final Provider<Repository> repositoryProvider;

  public OrgLoginPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrgLoginPresenter get() {
    // Each get builds a new presenter and asks the provider for a Repository again, so nothing is
    // cached here.
    return provideInstance(repositoryProvider);
  }

  public static OrgLoginPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new OrgLoginPresenter(repositoryProvider.get());
  }

  public static OrgLoginPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new OrgLoginPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter from a Repository already in hand, with no provider involved.
   */
  public static OrgLoginPresenter newOrgLoginPresenter(Repository repository) {
    return new OrgLoginPresenter(repository);
  }
}

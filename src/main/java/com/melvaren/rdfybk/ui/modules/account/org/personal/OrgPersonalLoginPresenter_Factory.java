/*
 * Supplies OrgPersonalLoginPresenter instances for dependency injection, each built around a
 * Repository from the provider.
 */
package com.melvaren.rdfybk.ui.modules.account.org.personal;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgPersonalLoginPresenter_Factory
        implements Factory<OrgPersonalLoginPresenter> {
  private final Provider<Repository> repositoryProvider;

  public OrgPersonalLoginPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrgPersonalLoginPresenter get() {
    // No caching: each get makes a new presenter, so one presenter's data field is never seen by
    // another.
    return provideInstance(repositoryProvider);
  }

  public static OrgPersonalLoginPresenter provideInstance(
          Provider<Repository> repositoryProvider) {
    return new OrgPersonalLoginPresenter(repositoryProvider.get());
  }

  public static OrgPersonalLoginPresenter_Factory create(
          Provider<Repository> repositoryProvider) {
    return new OrgPersonalLoginPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter from a Repository passed in directly, bypassing any provider.
   */
  public static OrgPersonalLoginPresenter newOrgPersonalLoginPresenter(Repository repository) {
    return new OrgPersonalLoginPresenter(repository);
  }
}

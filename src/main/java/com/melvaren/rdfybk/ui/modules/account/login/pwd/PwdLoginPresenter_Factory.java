/*
 * Supplies presenter instances to Dagger. get and provideInstance build a new presenter from the
 * repository provider on every call, and newPwdLoginPresenter builds one from a given repository.
 */
package com.melvaren.rdfybk.ui.modules.account.login.pwd;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginPresenter_Factory implements Factory<PwdLoginPresenter> {
  private final Provider<Repository> repositoryProvider;

  public PwdLoginPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PwdLoginPresenter get() {
    // Nothing is cached, so each get returns a distinct presenter.
    return provideInstance(repositoryProvider);
  }

  public static PwdLoginPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new PwdLoginPresenter(repositoryProvider.get());
  }

  public static PwdLoginPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new PwdLoginPresenter_Factory(repositoryProvider);
  }

  public static PwdLoginPresenter newPwdLoginPresenter(Repository repository) {
    return new PwdLoginPresenter(repository);
  }
}

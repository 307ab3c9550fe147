/*
 * Builds LoginPresenter instances from a Repository provider. get and provideInstance fetch a
 * Repository and create a new presenter on each call, with no caching. create wraps a provider,
 * and newLoginPresenter constructs directly from a repository.
 */
package com.melvaren.rdfybk.ui.modules.account.login;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Repository> repositoryProvider;

  public LoginPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static LoginPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new LoginPresenter(repositoryProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider);
  }

  public static LoginPresenter newLoginPresenter(Repository repository) {
    return new LoginPresenter(repository);
  }
}

/*
 * Builds AccountInfoPresenter instances for Dagger. get and provideInstance take a Repository from
 * the provider and construct a new presenter on every call, so nothing is cached here.
 * newAccountInfoPresenter accepts a Repository directly, and create only wraps the provider.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  private final Provider<Repository> repositoryProvider;

  public AccountInfoPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static AccountInfoPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new AccountInfoPresenter(repositoryProvider.get());
  }

  public static AccountInfoPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new AccountInfoPresenter_Factory(repositoryProvider);
  }

  public static AccountInfoPresenter newAccountInfoPresenter(Repository repository) {
    return new AccountInfoPresenter(repository);
  }
}

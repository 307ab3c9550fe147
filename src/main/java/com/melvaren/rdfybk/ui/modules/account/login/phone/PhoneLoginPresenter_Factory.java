/*
 * Builds PhoneLoginPresenter instances from a Repository Provider. get and provideInstance fetch a
 * repository and construct a new presenter on every call, so nothing is cached here. create wraps
 * a provider, and newPhoneLoginPresenter builds a presenter from a repository passed in directly.
 */
package com.melvaren.rdfybk.ui.modules.account.login.phone;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  private final Provider<Repository> repositoryProvider;

  public PhoneLoginPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static PhoneLoginPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new PhoneLoginPresenter(repositoryProvider.get());
  }

  public static PhoneLoginPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new PhoneLoginPresenter_Factory(repositoryProvider);
  }

  public static PhoneLoginPresenter newPhoneLoginPresenter(Repository repository) {
    return new PhoneLoginPresenter(repository);
  }
}

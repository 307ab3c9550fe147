/*
 * Builds ForgetPassWordPresenter instances for Dagger. get and provideInstance take a Repository
 * from the provider and construct a new presenter each time, so this factory caches nothing.
 * newForgetPassWordPresenter does the same with a Repository passed in directly, and create only
 * wraps the provider.
 */
package com.melvaren.rdfybk.ui.modules.account.forget;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPassWordPresenter_Factory implements Factory<ForgetPassWordPresenter> {
  private final Provider<Repository> repositoryProvider;

  public ForgetPassWordPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPassWordPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static ForgetPassWordPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new ForgetPassWordPresenter(repositoryProvider.get());
  }

  public static ForgetPassWordPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new ForgetPassWordPresenter_Factory(repositoryProvider);
  }

  public static ForgetPassWordPresenter newForgetPassWordPresenter(Repository repository) {
    return new ForgetPassWordPresenter(repository);
  }
}

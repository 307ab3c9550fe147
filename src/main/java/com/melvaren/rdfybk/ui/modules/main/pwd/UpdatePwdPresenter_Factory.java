/*
 * Builds UpdatePwdPresenter instances for Dagger. get and provideInstance take a Repository from
 * the wrapped provider and construct a fresh presenter on each call, without caching.
 * newUpdatePwdPresenter skips the provider and uses a Repository passed in, and create wraps the
 * provider.
 */
package com.melvaren.rdfybk.ui.modules.main.pwd;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  private final Provider<Repository> repositoryProvider;

  public UpdatePwdPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePwdPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static UpdatePwdPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new UpdatePwdPresenter(repositoryProvider.get());
  }

  public static UpdatePwdPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new UpdatePwdPresenter_Factory(repositoryProvider);
  }

  public static UpdatePwdPresenter newUpdatePwdPresenter(Repository repository) {
    return new UpdatePwdPresenter(repository);
  }
}

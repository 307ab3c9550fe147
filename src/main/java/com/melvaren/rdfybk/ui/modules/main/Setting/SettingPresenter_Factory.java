/*
 * Factory for SettingPresenter. Each get() call asks the provider for a Repository and constructs
 * a new presenter, so nothing is cached here. create wraps a provider, and newSettingPresenter
 * builds a presenter from a Repository already in hand.
 */
package com.melvaren.rdfybk.ui.modules.main.Setting;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SettingPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SettingPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new SettingPresenter(repositoryProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SettingPresenter_Factory(repositoryProvider);
  }

  public static SettingPresenter newSettingPresenter(Repository repository) {
    return new SettingPresenter(repository);
  }
}

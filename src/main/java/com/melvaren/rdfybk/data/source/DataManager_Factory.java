/*
 * Builds DataManager objects from two Providers, one for PreferencesHelper and one for Repository.
 * get() delegates to provideInstance, which asks the helper Provider and then the repository
 * Provider on every call and returns a new DataManager each time. The factory caches nothing, so
 * whether the helper and repository are shared depends on how those Providers are scoped. create
 * wraps the Providers in a new factory, while newDataManager builds directly from objects the
 * caller already holds.
 */
package com.melvaren.rdfybk.data.source;

import com.melvaren.rdfybk.data.source.local.PreferencesHelper;
import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Repository> repositoryProvider;

  public DataManager_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Repository> repositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(preferencesHelperProvider, repositoryProvider);
  }

  public static DataManager provideInstance(Provider<PreferencesHelper> preferencesHelperProvider, Provider<Repository> repositoryProvider) {
    return new DataManager(preferencesHelperProvider.get(), repositoryProvider.get());
  }

  public static DataManager_Factory create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<Repository> repositoryProvider) {
    return new DataManager_Factory(preferencesHelperProvider, repositoryProvider);
  }

  public static DataManager newDataManager(PreferencesHelper preferencesHelper, Repository repository) {
    return new DataManager(preferencesHelper, repository);
  }
}

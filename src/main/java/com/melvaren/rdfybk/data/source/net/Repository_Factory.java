/*
 * Builds Repository instances for Dagger from three providers: the context, the preferences helper
 * and RetrofitFactory. On each request it pulls one value from each provider and passes them to
 * Repository's constructor. No instance is kept here, so every get creates a new Repository.
 */
package com.melvaren.rdfybk.data.source.net;

import android.content.Context;

import com.melvaren.rdfybk.data.source.local.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public Repository_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Delegates to provideInstance, which resolves all three providers on every call.
   */
  @Override
  public Repository get() {
    return provideInstance(contextProvider, preferencesHelperProvider, retrofitFactoryProvider);
  }

  public static Repository provideInstance(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new Repository(
        contextProvider.get(), preferencesHelperProvider.get(), retrofitFactoryProvider.get());
  }

  /**
   * This wraps the given providers without resolving them, so nothing is built until get runs.
   */
  public static Repository_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new Repository_Factory(
        contextProvider, preferencesHelperProvider, retrofitFactoryProvider);
  }

  /**
   * Builds a Repository directly from ready values, without using any provider.
   */
  public static Repository newRepository(
      Context context, PreferencesHelper preferencesHelper, RetrofitFactory retrofitFactory) {
    return new Repository(context, preferencesHelper, retrofitFactory);
  }
}

/*
 * Builds the application's object graph: the Builder takes the ApplicationModule, initialize wires
 * the providers, and the getters hand out objects. The Application, PreferencesHelper and
 * Repository providers are wrapped in DoubleCheck, so each object is created once per component
 * and then reused. The Context is asked of the module on every request, and each
 * getRetrofitFactoryWX call makes a new instance.
 */
package com.melvaren.rdfybk.di.component;

import android.app.Application;
import android.content.Context;

import com.melvaren.rdfybk.data.source.local.PreferencesHelper;
import com.melvaren.rdfybk.data.source.local.PreferencesHelper_Factory;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.data.source.net.Repository_Factory;
import com.melvaren.rdfybk.data.source.net.RetrofitFactoryWX;
import com.melvaren.rdfybk.data.source.net.RetrofitFactory_Factory;
import com.melvaren.rdfybk.di.module.ApplicationModule;
import com.melvaren.rdfybk.di.module.ApplicationModule_ProvideApplicationFactory;
import com.melvaren.rdfybk.di.module.ApplicationModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<Repository> repositoryProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: provideContextProvider must exist before the two providers that take it, and
   * preferencesHelperProvider must exist before the Repository provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));
    // The Repository gets the Context provider, the cached PreferencesHelper provider and a
    // RetrofitFactory provider; DoubleCheck ensures only the first Repository is built.
    this.repositoryProvider =
        DoubleCheck.provider(
            Repository_Factory.create(
                provideContextProvider,
                preferencesHelperProvider,
                RetrofitFactory_Factory.create()));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Repository getRepository() {
    return repositoryProvider.get();
  }

  @Override
  public RetrofitFactoryWX getRetrofitFactoryWX() {
    // Not cached: each call returns a separate instance.
    return new RetrofitFactoryWX();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Calling build() without applicationModule() fails here with IllegalStateException, and
      // applicationModule() already refuses null through checkNotNull.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}

/*
 * Supplies RetrofitFactoryWX through Dagger's Factory interface: create returns one shared
 * stateless factory, while get and newRetrofitFactoryWX each construct a new RetrofitFactoryWX.
 */
package com.melvaren.rdfybk.data.source.net;

import dagger.internal.Factory;

public final class RetrofitFactoryWX_Factory implements Factory<RetrofitFactoryWX> {
  private static final RetrofitFactoryWX_Factory INSTANCE = new RetrofitFactoryWX_Factory();

  @Override
  public RetrofitFactoryWX get() {
    return provideInstance();
  }

  public static RetrofitFactoryWX provideInstance() {
    return new RetrofitFactoryWX();
  }

  public static RetrofitFactoryWX_Factory create() {
    return INSTANCE;
  }

  public static RetrofitFactoryWX newRetrofitFactoryWX() {
    return new RetrofitFactoryWX();
  }
}

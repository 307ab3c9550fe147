/*
 * Supplies RetrofitFactory through Dagger's Factory interface: create returns one shared stateless
 * factory, while get, provideInstance and newRetrofitFactory each construct a fresh
 * RetrofitFactory.
 */
package com.melvaren.rdfybk.data.source.net;

import dagger.internal.Factory;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private static final RetrofitFactory_Factory INSTANCE = new RetrofitFactory_Factory();

  @Override
  public RetrofitFactory get() {
    return provideInstance();
  }

  public static RetrofitFactory provideInstance() {
    return new RetrofitFactory();
  }

  public static RetrofitFactory_Factory create() {
    return INSTANCE;
  }

  public static RetrofitFactory newRetrofitFactory() {
    return new RetrofitFactory();
  }
}

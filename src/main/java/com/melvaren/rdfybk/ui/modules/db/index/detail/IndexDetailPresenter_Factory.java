/*
 * Builds IndexDetailPresenter objects for injection. get and provideInstance take a Repository
 * from the provider and create a new presenter on every call, so this factory does not keep a
 * single shared instance. newIndexDetailPresenter builds one directly from a given Repository.
 */
package com.melvaren.rdfybk.ui.modules.db.index.detail;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexDetailPresenter_Factory implements Factory<IndexDetailPresenter> {
  private final Provider<Repository> repositoryProvider;

  public IndexDetailPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static IndexDetailPresenter provideInstance(
      Provider<Repository> repositoryProvider) {
    return new IndexDetailPresenter(repositoryProvider.get());
  }

  public static IndexDetailPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new IndexDetailPresenter_Factory(repositoryProvider);
  }

  public static IndexDetailPresenter newIndexDetailPresenter(Repository mRepository) {
    return new IndexDetailPresenter(mRepository);
  }
}

/*
 * Dagger factory for EditInfoPresenter. get takes a repository from the provider and constructs a
 * new presenter on every call, while newEditInfoPresenter builds one from a repository already at
 * hand.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInfoPresenter_Factory implements Factory<EditInfoPresenter> {
  private final Provider<Repository> repositoryProvider;

  public EditInfoPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditInfoPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static EditInfoPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new EditInfoPresenter(repositoryProvider.get());
  }

  public static EditInfoPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new EditInfoPresenter_Factory(repositoryProvider);
  }

  public static EditInfoPresenter newEditInfoPresenter(Repository mRepository) {
    return new EditInfoPresenter(mRepository);
  }
}

/*
 * Builds MineInformationPresenter instances for injection. get resolves a Repository from the
 * provider and constructs a new presenter on every call, so no instance is cached here. The static
 * helpers either create the factory or build a presenter from an existing Repository.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineInformationPresenter_Factory implements Factory<MineInformationPresenter> {
  private final Provider<Repository> repositoryProvider;

  public MineInformationPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineInformationPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static MineInformationPresenter provideInstance(
      Provider<Repository> repositoryProvider) {
    // The provider is queried at this point, so each presenter gets whatever Repository the
    // provider currently supplies.
    return new MineInformationPresenter(repositoryProvider.get());
  }

  public static MineInformationPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new MineInformationPresenter_Factory(repositoryProvider);
  }

  public static MineInformationPresenter newMineInformationPresenter(Repository mRepository) {
    return new MineInformationPresenter(mRepository);
  }
}

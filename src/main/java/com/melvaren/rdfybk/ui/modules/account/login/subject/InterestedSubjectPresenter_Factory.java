/*
 * Dagger factory for InterestedSubjectPresenter. get and provideInstance pull a Repository from
 * the provider and construct a new presenter on every call. create wraps a provider, and
 * newInterestedSubjectPresenter builds a presenter directly from a Repository it is given.
 */
package com.melvaren.rdfybk.ui.modules.account.login.subject;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestedSubjectPresenter_Factory implements Factory<InterestedSubjectPresenter> {
  private final Provider<Repository> repositoryProvider;

  public InterestedSubjectPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InterestedSubjectPresenter get() {
    // No caching here: each get() call constructs a new presenter.
    return provideInstance(repositoryProvider);
  }

  public static InterestedSubjectPresenter provideInstance(Provider<Repository> repositoryProvider) {
    // Takes the Repository from the provider at construction time.
    return new InterestedSubjectPresenter(repositoryProvider.get());
  }

  public static InterestedSubjectPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new InterestedSubjectPresenter_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Repository.
   */
  public static InterestedSubjectPresenter newInterestedSubjectPresenter(Repository repository) {
    return new InterestedSubjectPresenter(repository);
  }
}

/*
 * Builds FeedbackPresenter instances from a Repository provider. get and provideInstance take one
 * repository from the provider per call and construct a new presenter with it. create wraps a
 * provider in a factory, and newFeedbackPresenter constructs one from a repository already in
 * hand.
 */
package com.melvaren.rdfybk.ui.modules.main.feedback;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<Repository> repositoryProvider;

  public FeedbackPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new FeedbackPresenter(repositoryProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new FeedbackPresenter_Factory(repositoryProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(Repository repository) {
    return new FeedbackPresenter(repository);
  }
}

/*
 * Dagger Factory for TopicPresenter: get and provideInstance build a new presenter from whatever
 * Repository the provider returns on that call, so this class keeps no instance between calls.
 * create wraps a provider, and newTopicPresenter builds one straight from a Repository without any
 * provider.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.topic;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
  private final Provider<Repository> repositoryProvider;

  public TopicPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static TopicPresenter provideInstance(Provider<Repository> repositoryProvider) {
    return new TopicPresenter(repositoryProvider.get());
  }

  public static TopicPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new TopicPresenter_Factory(repositoryProvider);
  }

  public static TopicPresenter newTopicPresenter(Repository repository) {
    return new TopicPresenter(repository);
  }
}

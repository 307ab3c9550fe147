/*
 * Builds SendEmailPresenter instances for injection. get and provideInstance take a Repository
 * from the provider and construct a new presenter on every call. create wraps a provider in a
 * factory, and newSendEmailPresenter builds a presenter from a repository already in hand.
 */
package com.melvaren.rdfybk.ui.modules.db.full.email;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailPresenter_Factory implements Factory<SendEmailPresenter> {
  private final Provider<Repository> repositoryProvider;

  public SendEmailPresenter_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static SendEmailPresenter provideInstance(Provider<Repository> repositoryProvider) {
    // No instance is kept, so two get calls yield two separate presenters.
    return new SendEmailPresenter(repositoryProvider.get());
  }

  public static SendEmailPresenter_Factory create(Provider<Repository> repositoryProvider) {
    return new SendEmailPresenter_Factory(repositoryProvider);
  }

  public static SendEmailPresenter newSendEmailPresenter(Repository repository) {
    return new SendEmailPresenter(repository);
  }
}

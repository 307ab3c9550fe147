/*
 * Builds message presenters for Dagger. get and provideInstance each draw a repository from the
 * provider and return a new presenter, so no instance is kept here.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final Provider<Repository> repositoryProvider;

    public MessagePresenter_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MessagePresenter get() {
        return provideInstance(repositoryProvider);
    }

    public static MessagePresenter provideInstance(Provider<Repository> repositoryProvider) {
        return new MessagePresenter(repositoryProvider.get());
    }

    public static MessagePresenter_Factory create(Provider<Repository> repositoryProvider) {
        return new MessagePresenter_Factory(repositoryProvider);
    }

    /**
     * Builds a presenter from a repository the caller already has, skipping the provider.
     */
    public static MessagePresenter newMessagePresenter(Repository repository) {
        return new MessagePresenter(repository);
    }
}

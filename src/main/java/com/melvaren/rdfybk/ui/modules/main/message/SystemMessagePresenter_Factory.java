/*
 * Builds system message presenters for Dagger. get delegates to provideInstance, which pulls a
 * repository from the provider and constructs a fresh presenter each time, so nothing is cached.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessagePresenter_Factory implements Factory<SystemMessagePresenter> {
    private final Provider<Repository> repositoryProvider;

    public SystemMessagePresenter_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SystemMessagePresenter get() {
        return provideInstance(repositoryProvider);
    }

    public static SystemMessagePresenter provideInstance(
            Provider<Repository> repositoryProvider) {
        return new SystemMessagePresenter(repositoryProvider.get());
    }

    public static SystemMessagePresenter_Factory create(Provider<Repository> repositoryProvider) {
        return new SystemMessagePresenter_Factory(repositoryProvider);
    }

    /**
     * Takes a repository the caller already holds and skips the provider entirely.
     */
    public static SystemMessagePresenter newSystemMessagePresenter(Repository repository) {
        return new SystemMessagePresenter(repository);
    }
}

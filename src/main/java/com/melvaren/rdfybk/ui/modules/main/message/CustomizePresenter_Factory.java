/*
 * Builds customize presenters for Dagger. Both get and provideInstance pull a repository from the
 * provider and construct a new presenter each time, so this factory caches nothing.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizePresenter_Factory implements Factory<CustomizePresenter> {
    private final Provider<Repository> repositoryProvider;

    public CustomizePresenter_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CustomizePresenter get() {
        return provideInstance(repositoryProvider);
    }

    public static CustomizePresenter provideInstance(Provider<Repository> repositoryProvider) {
        return new CustomizePresenter(repositoryProvider.get());
    }

    public static CustomizePresenter_Factory create(Provider<Repository> repositoryProvider) {
        return new CustomizePresenter_Factory(repositoryProvider);
    }

    /**
     * Bypasses the provider and takes a repository the caller already holds.
     */
    public static CustomizePresenter newCustomizePresenter(Repository repository) {
        return new CustomizePresenter(repository);
    }
}

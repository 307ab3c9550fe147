/*
 * Builds BrowseRecordPresenter instances for Dagger, taking a Repository from the provider each
 * time a presenter is requested.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.record;

import com.melvaren.rdfybk.data.source.net.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseRecordPresenter_Factory implements Factory<BrowseRecordPresenter> {
    private final Provider<Repository> repositoryProvider;

    public BrowseRecordPresenter_Factory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BrowseRecordPresenter get() {
        // Creates a new presenter on every call; this factory does no caching of its own.
        return provideInstance(repositoryProvider);
    }

    public static BrowseRecordPresenter provideInstance(Provider<Repository> repositoryProvider) {
        return new BrowseRecordPresenter(repositoryProvider.get());
    }

    public static BrowseRecordPresenter_Factory create(Provider<Repository> repositoryProvider) {
        return new BrowseRecordPresenter_Factory(repositoryProvider);
    }

    /**
     * Skips the provider for callers that already hold a Repository.
     */
    public static BrowseRecordPresenter newBrowseRecordPresenter(Repository repository) {
        return new BrowseRecordPresenter(repository);
    }
}

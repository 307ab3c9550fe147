/*
 * Fills BrowseRecordActivity's presenter field from a provider, implementing Dagger's
 * MembersInjector for that activity.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseRecordActivity_MembersInjector implements MembersInjector<BrowseRecordActivity> {
    private final Provider<BrowseRecordPresenter> mPresenterProvider;

    public BrowseRecordActivity_MembersInjector(Provider<BrowseRecordPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BrowseRecordActivity> create(Provider<BrowseRecordPresenter> mPresenterProvider) {
        return new BrowseRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BrowseRecordActivity instance) {
        // Calls get() on the provider for every injection; whether the presenter is new depends on
        // the provider's binding.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter must stay non-private and in this package.
     */
    public static void injectMPresenter(BrowseRecordActivity instance, BrowseRecordPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}

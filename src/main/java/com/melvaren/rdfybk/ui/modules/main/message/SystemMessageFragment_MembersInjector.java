/*
 * Sets the fragment's presenter field from a Dagger provider. Every injectMembers call requests a
 * presenter from the provider and hands it to the static setter below.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageFragment_MembersInjector implements MembersInjector<SystemMessageFragment> {
    private final Provider<SystemMessagePresenter> mPresenterProvider;

    public SystemMessageFragment_MembersInjector(Provider<SystemMessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SystemMessageFragment> create(Provider<SystemMessagePresenter> mPresenterProvider) {
        return new SystemMessageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SystemMessageFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which works only because this class sits in the fragment's
     * package and the field is not private.
     */
    public static void injectMPresenter(SystemMessageFragment instance,
            SystemMessagePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}

/*
 * Fills the fragment's presenter field from a Dagger provider. Each injectMembers call asks the
 * provider for a presenter and hands it to the static setter.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeFragment_MembersInjector implements MembersInjector<CustomizeFragment> {
    private final Provider<CustomizePresenter> mPresenterProvider;

    public CustomizeFragment_MembersInjector(Provider<CustomizePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CustomizeFragment> create(Provider<CustomizePresenter> mPresenterProvider) {
        return new CustomizeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CustomizeFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, which compiles only because this class shares the fragment's
     * package and the field is not private.
     */
    public static void injectMPresenter(CustomizeFragment instance,
            CustomizePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}

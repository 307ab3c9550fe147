/*
 * Fills the activity's presenter field from a Dagger provider. Each injectMembers call asks the
 * provider for a new value and passes it to the static setter.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
    private final Provider<MessagePresenter> mPresenterProvider;

    public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageActivity> create(
            Provider<MessagePresenter> mPresenterProvider) {
        return new MessageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which needs this class in the activity's package and the field
     * to be non-private.
     */
    public static void injectMPresenter(MessageActivity instance,
            MessagePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}

/*
 * Hands a SummaryDbActivity its presenter: injectMembers takes one presenter from the provider
 * given at construction and assigns it to the activity's package-visible mPresenter field. The
 * activity relies on this running before it calls attachView.
 */
package com.melvaren.rdfybk.ui.modules.db.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryDbActivity_MembersInjector
        implements MembersInjector<SummaryDbActivity> {
    private final Provider<SummaryDbPresenter> mPresenterProvider;

    public SummaryDbActivity_MembersInjector(
            Provider<SummaryDbPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SummaryDbActivity> create(
            Provider<SummaryDbPresenter> mPresenterProvider) {
        return new SummaryDbActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(SummaryDbActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SummaryDbActivity instance, SummaryDbPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}

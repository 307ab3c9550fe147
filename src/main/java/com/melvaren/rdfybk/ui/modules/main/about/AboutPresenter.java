/*
 * Presenter for the About screen that only passes the injected Repository to BasePresenter and
 * adds no behaviour of its own.
 */
package com.melvaren.rdfybk.ui.modules.main.about;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {

    @Inject
    public AboutPresenter(Repository repository) {
        super(repository);
    }
}

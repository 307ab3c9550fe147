/*
 * Search-screen presenter that only hands the injected Repository to BasePresenter and adds no
 * behaviour of its own.
 */
package com.melvaren.rdfybk.ui.modules.search;

import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View>
        implements SearchContract.Presenter {

    @Inject
    public SearchPresenter(Repository repository) {
        super(repository);
    }
}

/*
 * Declares the view and presenter roles of the search screen, adding nothing beyond the base
 * contracts.
 */
package com.melvaren.rdfybk.ui.modules.search;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface SearchContract {

    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<SearchContract.View> {
    }
}

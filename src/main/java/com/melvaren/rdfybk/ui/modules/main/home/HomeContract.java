/*
 * Pairs the home view, which re-exposes its lifecycle binding, with a presenter that reports
 * whether the current user counts as personal.
 */
package com.melvaren.rdfybk.ui.modules.main.home;

import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface HomeContract {

    interface View extends BaseContract.View {
        @Override
        LifecycleTransformer bindLifecycle();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        boolean isPersonalUser();
    }
}

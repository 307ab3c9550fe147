/*
 * Guide screen contract: a plain view and a presenter that takes a browse mode string.
 */
package com.melvaren.rdfybk.ui.modules.main;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface WelcomeGuideContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void setBrowseMode(String mode);
    }
}

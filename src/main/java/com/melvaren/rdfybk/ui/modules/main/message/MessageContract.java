/*
 * Defines the two sides of the message screen. The presenter fetches version data, and the view
 * receives it through showResult.
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.data.model.VersionBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface MessageContract {
    interface Presenter extends BaseContract.Presenter<MessageContract.View> {
        void getVersion();
    }

    interface View extends BaseContract.View {
        void showResult(VersionBean result);
    }
}

/*
 * Pairs the preview screen's two navigation callbacks with the presenter's check and saveUser
 * actions, so each side sees only the other's interface.
 */
package com.melvaren.rdfybk.ui.modules.main.pre;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface PreviewContract {

    interface View extends BaseContract.View {

        void toMain();

        void showResult(boolean bo);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void check();

        void saveUser();
    }
}

/*
 * Links the profile panel's presenter to its view: the presenter reads the stored user and fetches
 * account data, and the view shows the results.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.main;

import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface MineMainContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void prePay();

        User getUser();

        int getType();

        void getAccountData();
    }

    interface View extends BaseContract.View {
        /**
         * Lets the presenter tie its network subscriptions to the view's lifecycle.
         */
        LifecycleTransformer bindLifecycle();

        void showResult(PrePayBean prePayBean);

        void setAccountText(String info);
    }
}

/*
 * Pairs the view callbacks the personal login presenter calls with the actions the activity asks
 * of it.
 */
package com.melvaren.rdfybk.ui.modules.account.org.personal;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface OrgPersonalLoginContract {
    interface View extends BaseContract.View {
        void showResult(LoginCheckBean loginCheck);

        void disMissDialog();

        void drop();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void login(String account, String passWord);

        /**
         * Only valid after a login whose first step succeeded.
         */
        void saveUser(LoginCheckBean message);
    }
}

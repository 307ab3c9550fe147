/*
 * Pairs the password-login screen with its presenter: the view gets the check result, clears its
 * loading state or leaves for the main screen, while the presenter logs in, reads the stored phone
 * and saves the user.
 */
package com.melvaren.rdfybk.ui.modules.account.login.pwd;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface PwdLoginContract {
    interface View extends BaseContract.View {
        @Override
        LifecycleTransformer bindLifecycle();

        void showResult(LoginCheckBean bean);

        void disMissDialog();

        void drop();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void login(String account,String passWord);

        boolean isVerifyPhone(String phone);

        void saveUser(LoginCheckBean bean);
    }
}

/*
 * Declares the phone-login view and presenter pair: the presenter sends SMS codes, runs login and
 * saves the user, and answers through the view callbacks.
 */
package com.melvaren.rdfybk.ui.modules.account.login.phone;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

/**
 * Describe: 手机登录界面
 */
public interface PhoneLoginContract {

    interface View extends BaseContract.View{

        void showCode(String code);

        void showResult(LoginCheckBean bean);

        void disMissDialog();

        /**
         * The presenter calls this when login fails with an error that is not an ApiException.
         */
        void drop();
    }

    interface Presenter extends BaseContract.Presenter<View>{

        void sendVerifyCode(String phone);

        void Login(String phone, String code);

        void saveUser(LoginCheckBean bean);

    }
}

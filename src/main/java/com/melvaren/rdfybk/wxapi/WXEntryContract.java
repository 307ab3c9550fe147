/*
 * Declares both sides of the WeChat login screen. The View receives the login check result or is
 * told to close or fall back to the main screen. The Presenter exchanges the authorization code,
 * reports whether a phone is bound and saves the user profile.
 */
package com.melvaren.rdfybk.wxapi;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface WXEntryContract {
    /**
     * View
     */
    interface View extends BaseContract.View {
        void showResult(LoginCheckBean loginCheckBean);
        void dismissDialog();
        void drop();
        LifecycleTransformer bindLifecycle();
    }

    /**
     * Presenter
     */
    interface Presenter extends BaseContract.Presenter<WXEntryContract.View> {
        /**
         * code is the authorization code taken from SendAuth.Resp.
         */
        void WxLogin(String code);
        boolean isVerifyPhone();
        void saveUser(LoginCheckBean loginCheckBean);
    }
}

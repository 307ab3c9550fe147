/*
 * Pairs the main screen's view, which adds a login check callback, with its presenter for login
 * check, statistics mode, institution status and its expiry.
 */
package com.melvaren.rdfybk.ui.modules.main;

import android.content.Context;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 约定View与Presenter需要实现的功能
 */
public interface MainContract {

    interface View extends BaseContract.View {
        @Override
        LifecycleTransformer bindLifecycle();

        /**
         * Receives the server's check result along with the stored user sent in the request, which
         * may be null.
         */
        void showCheckResult(LoginCheckBean result, User localUser);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 登录校验
         */
        void LoginCheck();
        /**
         * 检查浏览模式
         */
        void checkBrowseMode(Context context);
        /**
         * 检查是否是机构用户
         */
        boolean isCustom();
        /**
         * 检查过期机构用户
         */
        void checkCustom();
        void loadFile(Context context);
    }

}

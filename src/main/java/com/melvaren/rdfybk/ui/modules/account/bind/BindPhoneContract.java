/*
 * Defines both sides of the phone-binding screen. The view receives results, errors and a
 * lifecycle transformer, and the presenter offers sending a code, verifying it and binding the
 * phone, and changing the phone.
 */
package com.melvaren.rdfybk.ui.modules.account.bind;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BindPhoneContract {
    interface View extends BaseContract.View {
        void showResult(CommonDataBean bean);
        void showError(Throwable throwable);
        /**
         * The presenter composes this transformer into each request so the request ends with the
         * view's lifecycle.
         */
        LifecycleTransformer bindLifecycle();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void sendVerifyCode(String phone);
        void Login(String phone,String code);
        void changeUserPhone(String phone);

    }
}

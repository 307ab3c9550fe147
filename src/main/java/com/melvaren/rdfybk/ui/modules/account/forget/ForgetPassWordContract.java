/*
 * Contract between the forgot-password screen and its presenter. The presenter sends the email
 * request, and the view binds that request to its lifecycle and receives the outcome through
 * showResult.
 */
package com.melvaren.rdfybk.ui.modules.account.forget;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface ForgetPassWordContract {
    interface View extends BaseContract.View{
        @Override
        LifecycleTransformer bindLifecycle();

        void showResult(CommonDataBean commonDataBean);
    }

    interface Presenter extends BaseContract.Presenter<ForgetPassWordContract.View>{
        void sendEmail(String email);
    }
}

/*
 * Pairs the send-email screen with its presenter: the presenter posts the request and reports back
 * through showResult, using bindLifecycle to tie the request to the screen.
 */
package com.melvaren.rdfybk.ui.modules.db.full.email;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface SendEmailContract {

    interface View extends BaseContract.View {

        LifecycleTransformer bindLifecycle();

        void showResult(CommonDataBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void sendPdfEmail(String sendTo, String artid, String pde, String pdcyear, String pdcno, String title);

        /**
         * Returns the stored user's email, or an empty string when there is no user or no email.
         */
        String getEmail();
    }
}

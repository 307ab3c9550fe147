/*
 * Pairs the feedback request with the view callbacks that end it: showResult for a server reply,
 * and dismissDialog on failure.
 */
package com.melvaren.rdfybk.ui.modules.main.feedback;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.Map;

import okhttp3.RequestBody;

public interface FeedbackContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void feedback(String recode, String phone, String content, Map<String, RequestBody> params);
    }

    interface View extends BaseContract.View {
        void showResult(CommonDataBean bean);

        void dismissDialog();
    }
}

/*
 * Pairs the apply form's view and presenter: the presenter's applyInfo sends a parameter map, and
 * the view's showResult receives the resulting ApplyInfoBean.
 */
package com.melvaren.rdfybk.ui.modules.main.apply;

import com.melvaren.rdfybk.data.model.ApplyInfoBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

import java.util.Map;

public interface ApplyContract {
    interface View extends BaseContract.View {
        void showResult(ApplyInfoBean applyInfoBean);
    }

    interface Presenter extends BaseContract.Presenter<ApplyContract.View> {
        void applyInfo(Map<String, String> params);
    }
}

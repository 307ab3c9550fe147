/*
 * Pairs the subject screen's view and presenter. The view receives the profile-update response and
 * can hide its loading indicator. The presenter supplies the subject list, sends the update and
 * stores the accepted values locally.
 */
package com.melvaren.rdfybk.ui.modules.account.login.subject;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.ui.base.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.List;

public interface InterestedSubjectContract {
    interface View extends BaseContract.View {
        /**
         * 修改资料结果
         */
        void showResult(CommonDataBean result);

        void disMissDialog();

        /**
         * Narrows nothing new; it restates the inherited lifecycle binding with the raw
         * LifecycleTransformer type.
         */
        @Override
        LifecycleTransformer bindLifecycle();

    }

    interface Presenter extends BaseContract.Presenter<InterestedSubjectContract.View> {
        List<SubjectBean> getSubject();

        void updateUserInfo(String favoriteClass, String research);

        void setUser(String favoriteClass, String research);
    }
}

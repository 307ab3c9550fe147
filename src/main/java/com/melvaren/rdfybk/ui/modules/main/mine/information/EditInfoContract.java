/*
 * Pairs the edit screen's presenter, which sends a field update and stores it locally, with a view
 * that receives the server reply.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.information;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface EditInfoContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void updateUserInfo(String key,String value);
        void saveUser(int which,String value);
    }

    interface View extends BaseContract.View {
        void showResult(CommonDataBean result);
    }
}

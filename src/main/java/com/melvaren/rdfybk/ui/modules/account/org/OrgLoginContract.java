/*
 * View and presenter roles for institution login: institution check results, the customization
 * flag, institution saving and quitting.
 */
package com.melvaren.rdfybk.ui.modules.account.org;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.ui.base.BaseContract;

public interface OrgLoginContract {
    interface View extends BaseContract.View {
        void showResult(LoginCheckBean result);

        void disMissDialog();
    }

    interface Presenter extends BaseContract.Presenter<OrgLoginContract.View> {
        boolean useCustom();

        void setUseCustom(boolean useCustom);

        /**
         * Receives the converted coordinate string built in getLocation, not a longitude alone.
         */
        void loginCheck(String mLongitude);

        void saveUser(int customId, String customName, String buydbs);

        void quitCustom();

        boolean isCustom();
    }
}

/*
 * Declares the logout callbacks the settings presenter calls on its view, and the queries the
 * settings screen uses to choose its rows and footer.
 */
package com.melvaren.rdfybk.ui.modules.main.Setting;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface SettingContract {

    interface View extends BaseContract.View {

        void setMessageEventUser();

        void setEventUserCutom();
    }

    interface Presenter extends BaseContract.Presenter<SettingContract.View> {

        String getPhoneNumber();

        boolean haveUserId();

        boolean isCustomPeopleKind();

        void quitAccount();
    }
}

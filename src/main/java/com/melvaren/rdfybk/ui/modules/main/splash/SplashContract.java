/*
 * Splash contract: the presenter picks the next screen or saves a default user, and the view
 * navigates.
 */
package com.melvaren.rdfybk.ui.modules.main.splash;

import com.melvaren.rdfybk.ui.base.BaseContract;

public interface SplashContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void check();
        void saveUser();
    }

    interface View extends BaseContract.View {
        void toWelcome();
        void toMain();
        void showResult(boolean isLogin);
    }
}

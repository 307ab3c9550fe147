/*
 * Chooses the splash screen's destination from a stored first-launch flag, and can store a default
 * user.
 */
package com.melvaren.rdfybk.ui.modules.main.splash;

import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void check() {
        // The flag defaults to true, so the first launch goes to the welcome guide. It is saved as
        // false before navigating, so every later check() goes to main.
        if (mRepository.getPreferencesHelper().getBooleanValue("firstSplash", true)) {
            mRepository.getPreferencesHelper().saveBooleanValue("firstSplash", false);
            getView().toWelcome();
        }else {
            getView().toMain();
        }
    }

    @Override
    public void saveUser() {
        // The stored user has type 0, which QueryPresenter.isCustom treats as not custom.
        User user1=new User();
        user1.setType(0);
        mRepository.getPreferencesHelper().saveUserInfo(user1);
    }

}

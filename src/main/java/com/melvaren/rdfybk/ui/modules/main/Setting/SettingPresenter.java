/*
 * Answers the settings screen's questions from the current user's type and phone number. It
 * carries out logout by rewriting that user, saving it through the repository's preferences
 * helper, and then calling back the view.
 */
package com.melvaren.rdfybk.ui.modules.main.Setting;

import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(Repository repository) {
        super(repository);
    }


    @Override
    public String getPhoneNumber() {

        if (!Utils.isEmpty(mUser.getTelphone())) {
            return mUser.getTelphone();
        } else {
            return "去绑定";
        }

    }

    @Override
    public boolean haveUserId() {
        // Types 1 and 3 count as logged in, and these are also the only types quitAccount acts on.
        return  mUser.getType() == 1 || mUser.getType() == 3;
    }

    @Override
    public boolean isCustomPeopleKind() {
        // Type 1 always gets the phone and password rows; type 3 gets them only when it is not a
        // custom personal user.
        return mUser.getType() == 1 || (mUser.getType() == 3 && !mUser.isCustomPersonalUser());
    }

    @Override
    public void quitAccount() {



        if (mUser.getType() == 1){
            mUser.setType(0);
            mUser.setAvaternormal("");
            mUser.setUserid("");
            mUser.setUsername("");
            mUser.setBuydbs("");
            mUser.setPassword("");

            mRepository.getPreferencesHelper().saveUserInfo(mUser);

            getView().setMessageEventUser();

        }else if(mUser.getType() == 3){

            // A custom personal user is replaced by a fresh User of type 0 before saving. Any
            // other type-3 user drops to type 2 with its login fields cleared.
            if (mUser.isCustomPersonalUser()){
                mUser = new User();
                mUser.setType(0);
                mRepository.getPreferencesHelper().saveUserInfo(mUser);
                getView().setEventUserCutom();
            }else {
                mUser.setType(2);
                mUser.setAvaternormal("");
                mUser.setUserid("");
                mUser.setUsername("");
                mUser.setPassword("");

                mRepository.getPreferencesHelper().saveUserInfo(mUser);

                getView().setMessageEventUser();

            }
        }
    }
}

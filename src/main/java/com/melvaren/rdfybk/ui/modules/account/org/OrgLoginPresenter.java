/*
 * Presenter for the organisation login screen: it checks an activation number against the server
 * and switches the stored User between plain and custom types. loginCheck runs the request on an
 * IO thread and reports back to the view on the main thread, bound to the view's lifecycle. The
 * other methods read or change the inherited mUser, or a User loaded from preferences, and write
 * the result back through the preferences helper.
 */
package com.melvaren.rdfybk.ui.modules.account.org;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrgLoginPresenter extends BasePresenter<OrgLoginContract.View> implements OrgLoginContract.Presenter {

    @Inject
    public OrgLoginPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void loginCheck(String activationNumber) {
        // A new ApiServer proxy is built from the shared Retrofit instance on every call; an error
        // reaches the view as a message and also closes its dialog, while success only hands the
        // bean to showResult.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).loginCheck(activationNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<LoginCheckBean>() {
                    @Override
                    public void accept(LoginCheckBean s) throws Exception {
                        getView().showResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable.getMessage());
                        getView().disMissDialog();
                    }
                });
    }

    @Override
    public boolean useCustom() {
        return mUser.isUseCustom();
    }

    @Override
    public void setUseCustom(boolean isCustom) {
        // Saved right away so the stored user agrees with mUser.
        mUser.setUseCustom(isCustom);
        mRepository.getPreferencesHelper().saveUserInfo(mUser);
    }

    @Override
    public boolean isCustom() {
        // Types 2 and 3 are the ones saveUser assigns when a custom account is attached.
        return mUser.getType() == 2 || mUser.getType() == 3;
    }

    @Override
    public void saveUser(int customId, String customName, String buydbs) {
        // Works on the User returned by getUserInfo, not on mUser, and saves that same object.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        user.setCustomId(customId + "");
        user.setCustomName(customName);
        user.setBuydbs(buydbs);
        user.setCustomTime(System.currentTimeMillis());
        // Type 0 becomes 2 and 1 becomes 3; any other type, including an existing 2 or 3, is kept,
        // so a second call does not change the type again.
        switch (user.getType()) {
            case 0:
                user.setType(2);
                break;
            case 1:
                user.setType(3);
                break;
            default:
                break;
        }
        mRepository.getPreferencesHelper().saveUserInfo(user);
    }

    @Override
    public void quitCustom() {
        // Reverses saveUser: 2 goes back to 0; 3 goes back to 1, unless the personal login set the
        // user up, in which case it goes to 0 and the user id and name are cleared too. Other
        // types are saved unchanged.
        switch (mUser.getType()) {
            case 2:
                mUser.setType(0);
                mUser.setCustomId("");
                mUser.setCustomName("");
                mUser.setBuydbs("");
                break;
            case 3:
                if (mUser.isCustomPersonalUser()) {
                    mUser.setType(0);
                    mUser.setCustomPersonalUser(false);

                    mUser.setCustomId("");
                    mUser.setCustomName("");
                    mUser.setBuydbs("");

                    mUser.setUserid("");
                    mUser.setUsername("");
                } else {
                    mUser.setType(1);
                    mUser.setCustomId("");
                    mUser.setCustomName("");
                    mUser.setBuydbs("");
                }
                break;
            default:
                break;
        }
        mRepository.getPreferencesHelper().saveUserInfo(mUser);
    }
}

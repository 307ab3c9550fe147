/*
 * Backs the main screen with logic around the User stored in preferences. isCustom and checkCustom
 * read its type, where 2 and 3 count as institution users, and checkCustom expires those after 65
 * days. LoginCheck posts the stored credentials and rewrites the type and customId from the
 * server's reply. checkBrowseMode configures and starts StatService statistics according to the
 * stored browseMode value.
 */
package com.melvaren.rdfybk.ui.modules.main;

import android.content.Context;

import com.baidu.mobstat.StatService;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private String url = "https://img.reprint.example/pdf/D01/2018/06/%E5%9F%8E%E5%B8%82%E5%9F%BA%E5%B1%82%E6%B2%BB%E7%90%86%E7%9A%84%E7%A4%BE%E4%BC%9A%E5%8C%96%E6%9C%BA%E5%88%B6.pdf";

    @Inject
    public MainPresenter(Repository dataRepository) {
        super(dataRepository);
    }

    @Override
    public void checkBrowseMode(Context context) {
        // "browse" is the value WelcomeGuideActivity passes to setBrowseMode when the privacy
        // dialog is declined. Any other value, including the "" default, turns off device MAC
        // collection instead.
        String mode = mRepository.getPreferencesHelper().getStringValue("browseMode","");
        if (mode.equals("browse")){
            StatService.browseMode(true);
        }else {
            StatService.enableDeviceMac(context, false);
        }
        // Statistics are started in both cases, after the mode is configured.
        StatService.start(context);
    }

    @Override
    public void LoginCheck() {
        User localUser = mRepository.getPreferencesHelper().getUserInfo();

        // Each field falls back to "" when there is no stored user or the value is empty. usertype
        // is sent in string form, for example 2 becomes "2".
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .loginCheck((localUser != null && !Utils.isEmpty(localUser.getUserid())) ? localUser.getUserid() : "",
                        (localUser != null && !Utils.isEmpty(localUser.getUsername())) ? localUser.getUsername() : "",
                        (localUser != null && !Utils.isEmpty(localUser.getPassword())) ? localUser.getPassword() : "",
                        (localUser != null) ? localUser.getUsertype() + "" : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<LoginCheckBean>() {
                    @Override
                    public void accept(LoginCheckBean loginCheckBean) throws Exception {
                        // The view is told before the stored user is updated, and only the first
                        // data entry is read.
                        getView().showCheckResult(loginCheckBean, localUser);
                        LoginCheckBean.DataBean bean = loginCheckBean.getData().get(0);
                        if (localUser != null) {
                            // With a stored user, an empty customId sets type 1 and saves. For
                            // type 3 or 2, the returned id is copied onto localUser, and these
                            // branches do not call saveUserInfo.
                            if (Utils.isEmpty(bean.getCustomId())) {
                                localUser.setType(1);
                                mRepository.getPreferencesHelper().saveUserInfo(localUser);
                            } else if (localUser.getType() == 3) {
                                localUser.setCustomId(bean.getCustomId() + "");
                            } else if (localUser.getType() == 2) {
                                localUser.setCustomId(bean.getCustomId() + "");
                            }
                        } else {
                            // Without a stored user, a new User is saved as type 0 when no
                            // customId comes back, or as type 2 carrying the returned id.
                            User user = new User();
                            if (Utils.isEmpty(bean.getCustomId())) {
                                user.setType(0);
                                mRepository.getPreferencesHelper().saveUserInfo(user);
                            } else {
                                user.setType(2);
                                user.setCustomId(bean.getCustomId() + "");
                                mRepository.getPreferencesHelper().saveUserInfo(user);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    @Override
    public boolean isCustom() {
        // True only for types 2 and 3, read fresh from preferences on each call.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        int type = user.getType();
        if (type == 2 || type == 3) {
            return true;
        }
        return false;
    }

    @Override
    public void checkCustom() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        int type = user.getType();
        if (type == 2 || type == 3) {
            // Elapsed milliseconds since getCustomTime(). The 65L in the limit keeps the product,
            // 5,616,000,000, in long arithmetic, since that exceeds Integer.MAX_VALUE. A login
            // made 66 days ago gives 5,702,400,000 and expires.
            long last = System.currentTimeMillis() - user.getCustomTime();
            // Institution login validity period: 65 days, in milliseconds
            if (last > 65L * 24 * 60 * 60 * 1000) {
                // Type 2 falls to 0 and type 3 to 1, each clearing customId, customName and
                // buydbs. A type 3 user whose isCustomPersonalUser() is true keeps all of it.
                if (type == 2) {
                    user.setType(0);
                    user.setCustomId("");
                    user.setCustomName("");
                    user.setBuydbs("");
                } else {
                    if (!user.isCustomPersonalUser()) {
                        user.setType(1);
                        user.setCustomId("");
                        user.setCustomName("");
                        user.setBuydbs("");
                    }
                }
            }
        }
        // The user is saved on every call, including when nothing changed.
        mRepository.getPreferencesHelper().saveUserInfo(user);
    }

    @Override
    public void loadFile(Context context) {


    }
}

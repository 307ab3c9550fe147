/*
 * Performs a two-step password login and stores the resulting user. login sends the account and
 * password, keeps the returned user in the data field, then sends a check request with that user's
 * id, name and type plus the password. The check result reaches the view on the main thread, and
 * failures go to the error consumer. saveUser later reads the same field, so it depends on the
 * first step having succeeded.
 */
package com.melvaren.rdfybk.ui.modules.account.login.pwd;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.UserBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PwdLoginPresenter extends BasePresenter<PwdLoginContract.View> implements PwdLoginContract.Presenter {
    /**
     * User from the first login response; set inside the flatMap and read by saveUser.
     */
    private User data;

    @Inject
    public PwdLoginPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void login(String account, String passWord) {
        // Both requests run on the io scheduler and results return on the main thread. The view's
        // lifecycle transformer ties the subscription to the screen.
        mRepository
                .getRetrofitFactory()
                .getsRetrofit()
                .create(ApiServer.class)
                .Login(account, passWord)
                .flatMap(new Function<UserBean, Observable<LoginCheckBean>>() {
                    @Override
                    public Observable<LoginCheckBean> apply(UserBean userBean) throws Exception {
                        // Only the first entry of the response is read. errno 0 goes on to the
                        // check call; any other value becomes a RuntimeException carrying the
                        // server message, so a rejected login reaches the error consumer with that
                        // text.
                        if (userBean.getData().get(0).getErrno() == 0) {
                            PwdLoginPresenter.this.data = userBean.getData().get(0).getData();
                            return PwdLoginPresenter.this.mRepository
                                    .getRetrofitFactory()
                                    .getsRetrofit()
                                    .create(ApiServer.class)
                                    .loginCheck(data.getUserid(), data.getUsername(), passWord, data.getUsertype() + "");
                        } else {
                            return Observable.error(new RuntimeException(userBean.getData().get(0).getErrmsg()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<LoginCheckBean>() {
                    @Override
                    public void accept(LoginCheckBean loginCheckBean) throws Exception {
                        getView().showResult(loginCheckBean);
                        LogUtils.d("loginCheckBean:" + loginCheckBean.getData().toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A RuntimeException is the server-rejected case built above, which only
                        // clears the loading state and shows the message. Any other throwable,
                        // such as an IOException from the network call, also sends the view to the
                        // main screen.
                        if (!(throwable instanceof RuntimeException)) {
                            getView().drop();
                        }
                        getView().disMissDialog();
                        getView().showError(throwable.getMessage());
                        LogUtils.d("throwable:" + throwable.getMessage());
                    }
                });
    }

    /**
     * Decides from the stored user alone: the result is true only when a user is saved and its
     * telephone is non-empty. The phone argument is not read.
     */
    @Override
    public boolean isVerifyPhone(String phone) {
        User userInfo = mRepository.getPreferencesHelper().getUserInfo();
        if (userInfo != null && !Utils.isEmpty(userInfo.getTelphone())) {
            return true;
        }
        return false;
    }

    /**
     * Merges the check response into stored user data. A stored user of type 2 or 3 keeps its
     * record, is set to type 3 and takes its id, name, password and phone from the login user. Any
     * other type is replaced by the login user, marked as type 1.
     */
    @Override
    public void saveUser(LoginCheckBean bean) {
        User userInfo = mRepository.getPreferencesHelper().getUserInfo();
        if (userInfo.getType() == 2 || userInfo.getType() == 3) {
            userInfo.setType(3);
            userInfo.setUserid(data.getUserid());
            userInfo.setUsername(data.getUsername());
            userInfo.setPassword(data.getPassword());
            userInfo.setIsverifyphone(data.getIsverifyphone());
            userInfo.setTelphone(data.getTelphone());
            // This local data hides the field, so from here on data means the check response
            // entry.
            LoginCheckBean.DataBean data = bean.getData().get(0);
            // Values that Utils.isEmpty treats as empty are stored as "".
            userInfo.setAvaternormal(Utils.isEmpty(data.getAvaternormal()) ? "" : data.getAvaternormal());
            userInfo.setFavoriteclass(Utils.isEmpty(data.getFclass()) ? "" : data.getFclass());
            userInfo.setResearch(Utils.isEmpty(data.getResearch()) ? "" : data.getResearch());

            // Contact details are copied only when the entry has an info block; otherwise the
            // existing values stay.
            if (data.getInfo() != null) {
                LoginCheckBean.DataBean.InfoBean info = data.getInfo();
                userInfo.setEmail(Utils.isEmpty(info.getEmail()) ? "" : info.getEmail());
                userInfo.setStreet(Utils.isEmpty(info.getStreet()) ? "" : info.getStreet());
                userInfo.setCompany(Utils.isEmpty(info.getCompany()) ? "" : info.getCompany());
                userInfo.setRealname(Utils.isEmpty(info.getRealname()) ? "" : info.getRealname());
                userInfo.setPhone(Utils.isEmpty(info.getPhone()) ? "" : info.getPhone());
            }
            mRepository.getPreferencesHelper().saveUserInfo(userInfo);
        } else {
            // In this branch this.data is the login user, and the local data below is the check
            // entry.
            this.data.setType(1);
            LoginCheckBean.DataBean data = bean.getData().get(0);
            this.data.setAvaternormal(Utils.isEmpty(data.getAvaternormal()) ? "" : data.getAvaternormal());
            this.data.setFavoriteclass(Utils.isEmpty(data.getFclass()) ? "" : data.getFclass());
            this.data.setResearch(Utils.isEmpty(data.getResearch()) ? "" : data.getResearch());

            if (data.getInfo() != null) {
                LoginCheckBean.DataBean.InfoBean info = data.getInfo();
                this.data.setEmail(Utils.isEmpty(info.getEmail()) ? "" : info.getEmail());
                this.data.setStreet(Utils.isEmpty(info.getStreet()) ? "" : info.getStreet());
                this.data.setCompany(Utils.isEmpty(info.getCompany()) ? "" : info.getCompany());
                this.data.setRealname(Utils.isEmpty(info.getRealname()) ? "" : info.getRealname());
                this.data.setPhone(Utils.isEmpty(info.getPhone()) ? "" : info.getPhone());
            }
            mRepository.getPreferencesHelper().saveUserInfo(this.data);
            mRepository.getPreferencesHelper().saveUserInfo(this.data);
        }
    }
}

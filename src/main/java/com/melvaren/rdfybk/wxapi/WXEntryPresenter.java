/*
 * Turns a WeChat authorization code into a logged-in app user through four chained network calls,
 * keeping the stored User in preferences up to date. WxLogin exchanges the code for an access
 * token and openid, fetches the WeChat profile, and logs in to the app's server with it. It saves
 * that user and then requests loginCheck, delivering the result or error to the view on the main
 * thread. The view then calls saveUser to merge profile fields and isVerifyPhone to choose the
 * next screen, and both work on the same preferences record.
 */
package com.melvaren.rdfybk.wxapi;

import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.WxAccessToken;
import com.melvaren.rdfybk.data.model.WxLoginBean;
import com.melvaren.rdfybk.data.model.WxUserInfo;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.data.source.net.RetrofitFactoryWX;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WXEntryPresenter extends BasePresenter<WXEntryContract.View> implements WXEntryContract.Presenter {
    /**
     * Used only for the two WeChat endpoints; the app's own endpoints go through mRepository's
     * factory.
     */
    private RetrofitFactoryWX mRetrofitFactoryWX;
    @Inject
    public WXEntryPresenter(RetrofitFactoryWX retrofitFactoryWX, Repository repository) {
        super(repository);
        this.mRetrofitFactoryWX = retrofitFactoryWX;
    }

    @Override
    public void WxLogin(String code) {
        // The "authorization_code" grant type exchanges the one-time code for an access token and
        // openid.
        mRetrofitFactoryWX.getsRetrofit().create(ApiServer.class)
                .getWxAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
                .flatMap(new Function<WxAccessToken, Observable<WxUserInfo>>() {
                    @Override
                    public Observable<WxUserInfo> apply(WxAccessToken token) throws Exception {
                        // The profile request needs both the access token and the openid from the
                        // token response.
                        return mRetrofitFactoryWX.getsRetrofit().create(ApiServer.class).getWxUserInfo(token.getAccess_token(),token.getOpenid());
                    }
                }).flatMap(new Function<WxUserInfo, Observable<WxLoginBean>>() {
                    @Override
                    public Observable<WxLoginBean> apply(WxUserInfo userInfo) throws Exception {
                        // The unionid, openid and nickname identify the WeChat user to the app's
                        // server.
                        return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                                .wxLogin(userInfo.getUnionid(),userInfo.getOpenid(),userInfo.getNickname());
                    }
                }).flatMap(new Function<WxLoginBean, Observable<LoginCheckBean>>() {
                    @Override
                    public Observable<LoginCheckBean> apply(WxLoginBean wxLoginBean) throws Exception {
                        // Assumes data has an entry and every nested level is non-null; an
                        // exception thrown here goes to the subscriber's error callback.
                        User user = wxLoginBean.getData().get(0).getReStr().getData().getUser();

                        LogUtils.d("wxLoginBean:"+wxLoginBean.toString());
                        User userInfo = mRepository.getPreferencesHelper().getUserInfo();
                        // With a stored type of 2 or 3, the stored record is kept, its credentials
                        // and phone fields are overwritten and it becomes type 3. Any other type
                        // is replaced by the server user marked as type 1. For example, stored
                        // type 2 becomes type 3 carrying the server userid, while stored type 0 is
                        // replaced outright.
                        if(userInfo.getType() == 2 || userInfo.getType() == 3){
                            // keep the stored account and take over the WeChat login credentials
                            userInfo.setType(3);
                            userInfo.setUserid(user.getUserid());
                            userInfo.setUsername(user.getUsername());
                            userInfo.setPassword(user.getPassword());
                            userInfo.setIsverifyphone(user.getIsverifyphone()); //bind phone
                            userInfo.setTelphone(user.getTelphone()); // bind phone
                            mRepository.getPreferencesHelper().saveUserInfo(userInfo);
                        }else{
                            user.setType(1);
                            mRepository.getPreferencesHelper().saveUserInfo(user);
                        }


                        // Arguments are read again from wxLoginBean's server user, not from the
                        // merged stored record; usertype is sent as a string.
                        return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).loginCheck(wxLoginBean.getData().get(0).getReStr().getData().getUser().getUserid(),wxLoginBean.getData().get(0).getReStr().getData().getUser().getUsername(),wxLoginBean.getData().get(0).getReStr().getData().getUser().getPassword(),wxLoginBean.getData().get(0).getReStr().getData().getUser().getUsertype()+"");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCheckBean -> {
                    getView().showResult(loginCheckBean);
                }, throwable -> {
                    // drop runs before dismissDialog, so the main screen is opened before the
                    // activity closes.
                    getView().drop();
                    LogUtils.d("loginCheckBean"+throwable.getMessage());
                    getView().dismissDialog();
                });
    }

    @Override
    public boolean isVerifyPhone() {
        // True when the stored user's telphone is non-empty; WxLogin copies that value from the
        // server user.
        return !Utils.isEmpty( mRepository.getPreferencesHelper().getUserInfo().getTelphone());
    }

    @Override
    public void saveUser(LoginCheckBean loginCheckBean) {
        // Each field takes the first data entry's value, or "" when Utils.isEmpty reports it
        // empty. The info fields change only when info is non-null; otherwise the stored values
        // are kept.
        User userInfo = mRepository.getPreferencesHelper().getUserInfo();
        LoginCheckBean.DataBean dataBean = loginCheckBean.getData().get(0);
        userInfo.setAvaternormal(Utils.isEmpty(dataBean.getAvaternormal())?"":dataBean.getAvaternormal());
        userInfo.setFavoriteclass(Utils.isEmpty(dataBean.getFclass())?"":dataBean.getFclass());
        userInfo.setResearch(Utils.isEmpty(dataBean.getResearch())?"":dataBean.getResearch());
        if(null != dataBean.getInfo()){
            LoginCheckBean.DataBean.InfoBean infoBean = dataBean.getInfo();
            userInfo.setEmail(Utils.isEmpty(infoBean.getEmail())?"":infoBean.getEmail());
            userInfo.setStreet(Utils.isEmpty(infoBean.getStreet())?"":infoBean.getStreet());
            userInfo.setCompany(Utils.isEmpty(infoBean.getCompany())?"":infoBean.getCompany());
            userInfo.setRealname(Utils.isEmpty(infoBean.getRealname())?"":infoBean.getRealname());
            userInfo.setPhone(Utils.isEmpty(infoBean.getPhone())?"":infoBean.getPhone());
        }
        mRepository.getPreferencesHelper().saveUserInfo(userInfo);
    }
}

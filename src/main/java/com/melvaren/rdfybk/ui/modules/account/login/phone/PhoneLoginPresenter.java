/*
 * Runs the phone login requests and keeps the locally stored user in step with them.
 * sendVerifyCode makes one request and passes the returned code to the view. Login chains three
 * requests on the io scheduler: verify the code, fetch the user by phone, then call loginCheck
 * with that user's credentials. Between the second and third requests it stores the user in
 * preferences, and results and errors arrive on the main thread. The view calls saveUser after a
 * successful loginCheck to merge profile fields into the stored user.
 */
package com.melvaren.rdfybk.ui.modules.account.login.phone;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.UserInfoBean;
import com.melvaren.rdfybk.data.source.net.ApiException;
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

/**
 * Describe: 手机登录
 */
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.View> implements PhoneLoginContract.Presenter {

    @Inject
    public PhoneLoginPresenter(Repository repository) {
        super(repository);
        mRepository = repository;
    }

    @Override
    public void sendVerifyCode(String retel) {
        // The ApiServer service is built from the repository's Retrofit instance on each call.
        // bindLifecycle needs the view to be attached already.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).sendVerifyCode(retel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        // The code is read from the first data entry of the response.
                        getView().showCode(commonDataBean.getData().get(0).getCode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable.getMessage());
                        LogUtils.d("throwable:"+throwable.getMessage());
                    }
                });
    }

    @Override
    public void Login(String retel, String code) {
        // Each flatMap starts only after the previous response arrives. An error at any step skips
        // the remaining steps and goes straight to the error consumer.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).VerifyCode(retel,code)
                .flatMap(new Function<CommonDataBean, Observable<UserInfoBean>>() {
                    @Override
                    public Observable<UserInfoBean> apply(CommonDataBean commonDataBean) throws Exception {
                        // A non-zero errno from code verification becomes an ApiException carrying
                        // the server message, so the user stays on the login screen.
                        if(commonDataBean.getErrno()==0){
                            return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                                    .loginByPhone(retel);
                        }else{
                            return Observable.error(new ApiException(commonDataBean.getErrmsg()));
                        }
                    }
                })
                /*以下flatMap将返回值(userInfo)中以userid,uname:username,pwd,usertype:usertype
                 *这些数据为参数,以实现再次调用logincheck接口获取更多的数据信息*/
                .flatMap(new Function<UserInfoBean, Observable<LoginCheckBean>>() {
                    @Override
                    public Observable<LoginCheckBean> apply(UserInfoBean userInfoBean) throws Exception {
                        // Only the first data entry is checked, and its own errno decides whether
                        // login continues.
                        if(userInfoBean.getData().get(0).getErrno()==0){
                            LogUtils.d("updateUserInfo:"+userInfoBean.getData().get(0).getData().getUser().toString());
                            User user=userInfoBean.getData().get(0).getData().getUser();

                            User userlocal= mRepository.getPreferencesHelper().getUserInfo();
                            int local=userlocal.getType();
                            // A stored user of type 2 or 3 is kept and set to type 3, with the
                            // server's id, name, password, phone flag and number copied in. Any
                            // other type is replaced by the server user as type 1. For example, a
                            // stored type 2 becomes 3, while a stored type 0 is replaced.
                            if(local==2 || local ==3){
                                userlocal.setType(3);
                                userlocal.setUserid(user.getUserid());
                                userlocal.setUsername(user.getUsername());
                                userlocal.setPassword(user.getPassword());
                                userlocal.setIsverifyphone(user.getIsverifyphone());
                                userlocal.setTelphone(user.getTelphone());
                                mRepository.getPreferencesHelper().saveUserInfo(userlocal);
                            }else{
                                user.setType(1);
                                mRepository.getPreferencesHelper().saveUserInfo(user);
                            }

                            LogUtils.d("http://test.example/appapi?" +
                                    "do=logincheck" +
                                    "&userid="+user.getUserid() +
                                    "&uname="+user.getUsername() +
                                    "&pwd=***" +
                                    "&usertype="+user.getUsertype());
                            // loginCheck uses the server user's credentials, not the merged local
                            // copy, and sends usertype as a string.
                            return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                                    .loginCheck(user.getUserid(),user.getUsername(),user.getPassword(),user.getUsertype()+"");
                       }else{
                          // This is a plain RuntimeException, not an ApiException, so the error
                          // consumer also calls drop and leaves for MainActivity.
                          return Observable.error(new RuntimeException(userInfoBean.getData().get(0).getErrmsg()+""));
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only non-ApiException errors call drop. In every case the loading
                        // overlay is hidden and the message is shown.
                        if(!(throwable instanceof ApiException)){
                            getView().drop();
                        }
                        getView().disMissDialog();
                        getView().showError(throwable.getMessage());
                        LogUtils.d("throwable:"+throwable.getMessage());
                    }
                });
    }

    @Override
    public void saveUser(LoginCheckBean bean){
        // Starts from the user saved during Login, so that save must already have happened.
        // Avatar, favourite class and research are overlaid, with empty strings wherever
        // Utils.isEmpty flags the value.
        User user=mRepository.getPreferencesHelper().getUserInfo();
        LoginCheckBean.DataBean data=bean.getData().get(0);
        user.setAvaternormal(Utils.isEmpty(data.getAvaternormal())?"":data.getAvaternormal());
        user.setFavoriteclass(Utils.isEmpty(data.getFclass())?"":data.getFclass());
        user.setResearch(Utils.isEmpty(data.getResearch())?"":data.getResearch());

        // Contact fields change only when the response has an info block; otherwise the stored
        // values stay.
        if(data.getInfo()!=null){
            LoginCheckBean.DataBean.InfoBean info=data.getInfo();
            user.setEmail(Utils.isEmpty(info.getEmail())?"":info.getEmail());
            user.setStreet(Utils.isEmpty(info.getStreet())?"":info.getStreet());
            user.setCompany(Utils.isEmpty(info.getCompany())?"":info.getCompany());
            user.setRealname(Utils.isEmpty(info.getRealname())?"":info.getRealname());
            user.setPhone(Utils.isEmpty(info.getPhone())?"":info.getPhone());
        }
        mRepository.getPreferencesHelper().saveUserInfo(user);
    }
}

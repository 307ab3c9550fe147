/*
 * Runs the network calls behind the phone-binding screen through Retrofit services built from the
 * injected Repository. Login first verifies the code, then binds the phone to the stored user id,
 * then records the verified number in the saved user before passing the reply to the view. Each
 * request runs on the IO scheduler, delivers on the main thread and is tied to the view's
 * lifecycle, with errors sent to showError. getView() must return an attached view whenever these
 * methods run.
 */
package com.melvaren.rdfybk.ui.modules.account.bind;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiException;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter{

    @Inject
    public BindPhonePresenter(Repository mRepository) {
        super(mRepository);
    }

    @Override
    public void sendVerifyCode(String phone) {
        // The reply is ignored and any error is passed to the view; the screen's countdown runs
        // whether or not sending succeeded.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .sendVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean bean) throws Exception {
                        // the returned verification code is not logged
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable);
                    }
                });
    }

    @Override
    public void Login(String phone,String code) {
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .VerifyCode(phone,code)
                .flatMap(new Function<CommonDataBean, Observable<CommonDataBean>>() {
                    @Override
                    public Observable<CommonDataBean> apply(CommonDataBean bindPhoneBaen) throws Exception {
                        // The verify reply is checked at its top-level errno. A non-zero value
                        // becomes an ApiException that carries the server message, so the bind
                        // call is skipped and showError shows that message.
                        if (bindPhoneBaen.getErrno()==0){
                            return mRepository.getRetrofitFactory().getsRetrofit()
                                    .create(ApiServer.class)
                                    .bindPhone(phone,mRepository.getPreferencesHelper().getUserInfo().getUserid());
                        }else {
                            return Observable.error(new ApiException(bindPhoneBaen.getErrmsg()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean bean) throws Exception {
                        // Success of the bind is judged from the first data item, the same rule
                        // showResult uses, so the saved user changes only when the screen also
                        // treats the reply as success.
                        if (!Utils.isEmpty(bean.getData()) && bean.getData().get(0).getErrno() == 0){
                            User user = mRepository.getPreferencesHelper().getUserInfo();
                            user.setIsverifyphone(true);
                            user.setTelphone(phone);
                            mRepository.getPreferencesHelper().saveUserInfo(user);
                        }
                        // Called for every bind reply, failures included, so the view can show the
                        // server's error message.
                        getView().showResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable);
                    }
                });
    }

    @Override
    public void changeUserPhone(String phone) {

    }

}

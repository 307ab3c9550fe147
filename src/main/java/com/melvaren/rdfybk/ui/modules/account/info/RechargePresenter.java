/*
 * Requests a WeChat prepay order for a chosen amount and stores the returned prepay id. payWeChat
 * builds an ApiServer from the repository's Retrofit instance and runs wxPrePay on the IO
 * scheduler. It delivers results on the main thread, composed with the view's lifecycle
 * transformer. Success goes to showResult; failure goes to showError and then dismissDialog. mUser
 * and mRepository come from BasePresenter.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeContract.View> implements RechargeContract.Presenter {

    @Inject
    public RechargePresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void payWeChat(String ntime) {
        // The log line repeats the request parameters passed to wxPrePay below, with mtype "13"
        // and the trailing 0 shown as fromios.
        LogUtils.d("weChat" + ":do=chargebywechat&userid=" + mUser.getUserid()
                + "&mtype=13" + "&username=" + mUser.getUsername() + "&ntime=" + ntime + "&fromios=0");

        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .wxPrePay(mUser.getUserid(), "13", mUser.getUsername(), ntime, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<PrePayBean>() {
                    @Override
                    public void accept(PrePayBean weChatPrePayBean) throws Exception {
                        getView().showResult(weChatPrePayBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().showError("支付失败，请稍后再试..." + t.getMessage());
                        getView().dismissDialog();
                    }
                });
    }

    @Override
    public void saveOrderId(String prepayId) {
        // Every payment writes its prepay id under the same "orderId" key.
        mRepository.getPreferencesHelper().saveStringValue("orderId", prepayId);
    }
}

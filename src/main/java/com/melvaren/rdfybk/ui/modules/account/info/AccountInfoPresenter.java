/*
 * Supplies account data to the account info screen from the current user held in mUser.
 * getUserName reads that user directly. getData requests a single account record for the user's id
 * off the main thread, observes it on the main thread and binds it to the view's lifecycle. When
 * errno is 0, it passes the first entry's balance to the view with a yuan sign prepended. Failures
 * are only logged, so the balance text keeps whatever the layout showed.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.model.AccountInfoBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AccountInfoPresenter extends BasePresenter<AccountInfoContract.View> implements AccountInfoContract.Presenter {

    @Inject
    public AccountInfoPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public String getUserName() {
        return mUser.getUsername();
    }

    @Override
    public void getData() {
        // The first two arguments are page 0 and page size 1, in the same order
        // RechargeDetailPresenter passes pageIndex and pageSize, so only the first record is
        // fetched.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getAccountInfo(0,1,1,mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AccountInfoBean>() {
                    @Override
                    public void accept(AccountInfoBean accountInfoBean) throws Exception {
                        if (accountInfoBean.getErrno()==0){
                  // A nonzero errno shows nothing. Otherwise a balance of 12.5 becomes the text
                  // ￥12.5.
                  getView().setAccountText("￥"+accountInfoBean.getData().get(0).getBalance());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("setAccountText2:"+throwable.getMessage());
                    }
                });
    }

}

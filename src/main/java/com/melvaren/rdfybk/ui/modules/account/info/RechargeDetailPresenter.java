/*
 * Loads one page of the current user's recharge records and passes the whole bean to the view,
 * which handles all errno and paging logic itself. The call runs on the io scheduler, is observed
 * on the main thread and is bound to the view's lifecycle. attachView has to come before getData,
 * because getView is read while the chain is built. A request failure goes to showError with an
 * empty message, not to showResult.
 */
package com.melvaren.rdfybk.ui.modules.account.info;

import com.melvaren.rdfybk.data.model.AccountInfoBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RechargeDetailPresenter extends BasePresenter<RechargeDetailContract.View> implements RechargeDetailContract.Presenter{

    @Inject
    public RechargeDetailPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getData(int pageIndex,int pageSize) {
        // pageIndex and pageSize are passed through unchanged, and the third argument stays 1 as
        // in AccountInfoPresenter.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getAccountInfo(pageIndex,pageSize,1,mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AccountInfoBean>() {
                    @Override
                    public void accept(AccountInfoBean accountInfoBean) throws Exception {
                        getView().showResult(accountInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }

}

/*
 * Sends a forgot-password email request through an ApiServer built from the repository's Retrofit
 * instance, and hands the outcome to the attached view. The request runs on the io scheduler and
 * is observed on the Android main thread. bindLifecycle ties the subscription to the view's
 * lifecycle. attachView has to be called before sendEmail, because getView is read while the chain
 * is built.
 */
package com.melvaren.rdfybk.ui.modules.account.forget;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetPassWordPresenter extends BasePresenter<ForgetPassWordContract.View> implements ForgetPassWordContract.Presenter{

    @Inject
    public ForgetPassWordPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void sendEmail(String email) {
        // A new ApiServer proxy is created from the repository's Retrofit instance on every call,
        // so nothing is cached between requests.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .emailFindPwd(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failure reaches the view as a failed showResult, which closes the dialog,
                    // and as showError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only errno is set on this bean; its nonzero value sends showResult down
                        // its failure branch, the same as a server-side failure would.
                        CommonDataBean failed = new CommonDataBean();
                        failed.setErrno(-1);
                        getView().showResult(failed);
                        getView().showError("");
                    }
                });
    }
}

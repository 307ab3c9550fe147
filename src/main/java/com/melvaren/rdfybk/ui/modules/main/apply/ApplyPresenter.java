/*
 * Sends the apply form's parameter map to the server and reports back to the attached view.
 * applyInfo creates the ApiServer from the repository's Retrofit instance, runs the call on the io
 * scheduler, delivers results on the Android main thread and passes the stream through the view's
 * bindLifecycle transformer. Both success and failure end in showResult, so the view's loading
 * dialog closes either way.
 */
package com.melvaren.rdfybk.ui.modules.main.apply;

import com.melvaren.rdfybk.data.model.ApplyInfoBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class ApplyPresenter extends BasePresenter<ApplyContract.View> implements ApplyContract.Presenter {

    @Inject
    public ApplyPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void applyInfo(Map<String, String> params) {
        // getView() is used here and in both callbacks, so attachView must have run before
        // applyInfo is called.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).applyInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ApplyInfoBean>() {
                    @Override
                    public void accept(ApplyInfoBean result) throws Exception {
                        getView().showResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view receives a failed result, which closes the dialog, and an
                        // empty error message. The throwable's message goes only to the log.
                        ApplyInfoBean failed = new ApplyInfoBean();
                        // Any nonzero errno sends the view into its failure branch.
                        failed.setErrno(-1);
                        getView().showResult(failed);
                        getView().showError("");
                        LogUtils.d("applyInfo:" + throwable.getMessage());
                    }
                });
    }
}

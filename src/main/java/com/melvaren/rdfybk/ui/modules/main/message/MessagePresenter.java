/*
 * Fetches the version list for the message screen and hands it to the attached view. getVersion
 * builds a service from the repository's Retrofit instance and runs the call on the IO scheduler.
 * Results are observed on the Android main thread, so both showResult and showError run on the UI
 * thread. attachView must run before getVersion, because both callbacks reach the view through
 * getView().
 */
package com.melvaren.rdfybk.ui.modules.main.message;

import com.melvaren.rdfybk.data.model.VersionBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Inject
    public MessagePresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getVersion() {
        // Passes 0 as the request argument. A failure of any kind goes to showError with an empty
        // message instead of a result.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getVersion(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VersionBean>() {
                    @Override
                    public void accept(VersionBean versionBean) throws Exception {
                        getView().showResult(versionBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }
}

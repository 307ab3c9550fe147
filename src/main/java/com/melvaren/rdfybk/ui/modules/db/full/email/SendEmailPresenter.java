/*
 * Sends the email request through a Retrofit service built from the repository, and reads the
 * logged-in user's email from stored preferences. The request runs on the IO scheduler, delivers
 * on the main thread and is bound to the view's lifecycle. Success and failure both end in a
 * showResult call on the view, so the screen's loading dialog is closed either way.
 */
package com.melvaren.rdfybk.ui.modules.db.full.email;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SendEmailPresenter extends BasePresenter<SendEmailContract.View> implements SendEmailContract.Presenter {
    @Inject
    public SendEmailPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void sendPdfEmail(String sendTo, String artid, String pde, String pdcyear, String pdcno, String title) {
        // A new service proxy is created from the shared Retrofit instance on every send.
        mRepository.getRetrofitFactory()
                .getsRetrofit()
                .create(ApiServer.class)
                .sendPdfEmail(sendTo, artid, pde, pdcyear, pdcno, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean bean) throws Exception {
                        getView().showResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    // On any failure, a failed showResult closes the dialog, and showError gets
                    // an empty message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The placeholder bean carries errno -1, so the screen treats it as a
                        // failure and stays open.
                        CommonDataBean failed = new CommonDataBean();
                        failed.setErrno(-1);
                        getView().showResult(failed);
                        getView().showError("");
                    }
                });
    }

    @Override
    public String getEmail() {
        // With no stored user, or a user without an email, this returns "" and the recipient field
        // starts empty.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        if (user!=null && user.getEmail() != null)
            return user.getEmail().toString();
        return "";
    }
}

/*
 * Loads a special subject and its search results for the detail view. Each request runs on an io
 * thread, delivers its result on the Android main thread, and is tied to the view's lifecycle
 * through bindLifecycle. Successful results go to a private show helper, which passes them to the
 * view. A failure in either request calls showError with an empty string.
 */
package com.melvaren.rdfybk.ui.modules.db.special.detail;

import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class SpecialDetailDbPresenter extends BasePresenter<SpecialDetailDbContract.View> implements SpecialDetailDbContract.Presenter {
    @Inject
    public SpecialDetailDbPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getSpecialSubject(String subCode) {
        // The subject comes from the Repository wrapped in an RxCache Reply, and only its data
        // reaches the view.
        mRepository.getSpecialSubject(subCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SpecialSubjectBean>>() {
                    @Override
                    public void accept(Reply<SpecialSubjectBean> reply) throws Exception {
                        showSpecialSubject(reply);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().showError("");
                    }
                });
    }

    @Override
    public void SpecialSearchData(String subCode, String customId, String keyWord, int pageSize, int pageIndex,
                                             String order, int isBuy){
        // Unlike getSpecialSubject, this creates an ApiServer from the Retrofit instance on every
        // call instead of using a Repository method, so the result is a plain SummaryBean with no
        // Reply wrapper.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class).SpecialSearchData(subCode, customId, keyWord, pageSize, pageIndex, order, isBuy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SummaryBean>() {
                    @Override
                    public void accept(SummaryBean summaryBean) throws Exception {
                        showSearchData(summaryBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().showError("");
                    }
                });
    }

    /**
     * Unwraps the Reply so the view receives only the SpecialSubjectBean.
     */
    private void showSpecialSubject(Reply<SpecialSubjectBean> reply) {
        getView().showSpecialSubject(reply.getData());
    }

    private void showSearchData(SummaryBean summaryBean) {
        getView().showSearchData(summaryBean);
    }
}

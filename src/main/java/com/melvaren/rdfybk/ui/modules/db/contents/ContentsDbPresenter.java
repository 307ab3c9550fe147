/*
 * Loads data for a contents database screen: a page of summary results fetched through ApiServer
 * and a subject list fetched through the repository, each handed to the view on success. Every
 * request runs on the io scheduler, is observed on the Android main thread and is composed with
 * the view's bindLifecycle transformer, so a view must be attached before any call. A failure
 * reaches an empty error consumer, so the view gets no callback for it.
 */
package com.melvaren.rdfybk.ui.modules.db.contents;

import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class ContentsDbPresenter extends BasePresenter<ContentsDbContract.View> implements ContentsDbContract.Presenter {

    @Inject
    public ContentsDbPresenter(Repository repository){
        super(repository);
    }

    @Override
    public void getContentsData(int page, String order, String type, String keyWord, String tCode, String sSearch, String eSearch) {
        LogUtils.d("treeCode:"+tCode);
        // The page size is fixed at 20, and two empty strings fill the request slots between tCode
        // and sSearch.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getContentsData(mUser.getCustomId(),page,20,order,type,keyWord,tCode,"","",sSearch,eSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SummaryBean>() {
                    @Override
                    public void accept(SummaryBean bean) throws Exception {
                        getView().showContentsData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getSubject() {
        // Both requests start at once, with the flag false and then true; because each runs
        // asynchronously, this call order does not fix the order in which their replies arrive.
        getSubject(false);
        getSubject(true);
    }

    private void getSubject(boolean requestNetWork){
        mRepository.getContentsSubject(mUser.getCustomId(),requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<ContentsSubjectBean>>() {
                    @Override
                    public void accept(Reply<ContentsSubjectBean> reply) throws Exception {
                        // Only the reply of the false-flag request reaches showSubject; the
                        // true-flag reply is received and dropped here.
                        if (!requestNetWork){
                            getView().showSubject(reply.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}

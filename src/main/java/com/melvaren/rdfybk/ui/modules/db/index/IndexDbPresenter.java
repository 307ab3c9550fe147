/*
 * Loads the index screen's summary page, subject list and year list from the repository, each
 * keyed by a customer id taken from the current user. Each request runs on the IO scheduler,
 * reports on the main thread, is tied to the view's lifecycle and unwraps the Reply before handing
 * its data to the view. Subjects and years are requested with update false and then true, and only
 * the false request's data is shown. An error calls no view method, so the view keeps its current
 * state.
 */
package com.melvaren.rdfybk.ui.modules.db.index;

import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class IndexDbPresenter extends BasePresenter<IndexDbContract.View> implements IndexDbContract.Presenter {
    @Inject
    public IndexDbPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getIndexData(int pageIndex, String queryJson) {
        // Only user types 2 and 3 send their own custom id; any other type, or an empty id, falls
        // back to "0". For example type 2 with id 15 sends "15", and type 1 sends "0".
        String customId = "0";
        if (mUser.getType() == 2 || mUser.getType() == 3){
            if (!Utils.isEmpty(""+mUser.getCustomId()))
                customId = ""+mUser.getCustomId();
        }

        mRepository.getIndexData(customId,pageIndex, queryJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SummaryBean>>() {
                    @Override
                    public void accept(Reply<SummaryBean> summaryBeanReply) throws Exception {
                        // getData unwraps the Reply without checking where it came from, so cached
                        // and fresh data are shown the same way.
                        getView().showIndexData(summaryBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getSubject() {
        // The two calls subscribe independently on the IO scheduler, so they may run at the same
        // time and finish in either order.
        getSubject(false);
        getSubject(true);
    }

    /**
     * Uses the same customer id rule as getIndexData. The update flag is forwarded to the
     * repository and also decides whether the reply is shown.
     */
    public void getSubject(boolean update){
        String customId = "0";
        if (mUser.getType() == 2 || mUser.getType() == 3){
            if (!Utils.isEmpty(""+mUser.getCustomId()))
                customId = ""+mUser.getCustomId();
        }
        mRepository.getIndexSubject(customId, update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<DoubleSubjectBean>>() {
                    @Override
                    public void accept(Reply<DoubleSubjectBean> doubleSubjectBeanReply) throws Exception {
                        // Only the update-false request refreshes the view, so each getSubject
                        // call shows subjects at most once; the update-true reply is discarded.
                        if (!update){
                            getView().showSubject(doubleSubjectBeanReply.getData());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getYear() {
        // Same pair as getSubject: the update-false request shows the years, and the update-true
        // reply is discarded.
        getYear(false);
        getYear(true);
    }

    public void getYear(boolean update){
        String customId = "0";
        if (mUser.getType() == 2 || mUser.getType() == 3){
            if (!Utils.isEmpty(""+mUser.getCustomId()))
                customId = ""+mUser.getCustomId();
        }
        mRepository.getIndexYear(customId, update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SummaryYearBean>>() {
                    @Override
                    public void accept(Reply<SummaryYearBean> summaryYearBeanReply) throws Exception {
                        // The update flag is captured by the lambda, so each subscription checks
                        // the value its own call was given.
                        if (!update){
                            getView().showYear(summaryYearBeanReply.getData());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}

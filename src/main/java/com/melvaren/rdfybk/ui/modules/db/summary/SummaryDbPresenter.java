/*
 * Loads summary search results and the subject and year filter lists over the network for the
 * attached SummaryDbContract view. Both methods take a customId from the inherited mUser, run
 * their requests on the IO scheduler and deliver results on the main thread. They also tie the
 * subscription to the view through bindLifecycle. getView() is dereferenced while each chain is
 * built, so a view has to be attached before either method is called. Failures are only logged, so
 * the view gets no callback on error.
 */
package com.melvaren.rdfybk.ui.modules.db.summary;

import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryReplyBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SummaryDbPresenter extends BasePresenter<SummaryDbContract.View> implements SummaryDbContract.Presenter {

    @Inject
    public SummaryDbPresenter(Repository dataRepository) {
        super(dataRepository);
    }

    /**
     * Requests one page of results with the page size fixed at 20. order, type, keyword, tCode and
     * the time range pass through unchanged, while the empty strings and 0 between them are
     * constant arguments.
     */
    @Override
    public void getSummaryData(int page, String order, String type, String keyword, String tCode, String startTime, String endTime) {
        LogUtils.d("do=wzsearch&customid=" + mUser.getCustomId()
                + "&pageindex=1&pagesize=20&order=3&stype1=0&swords1=&cd="
                + tCode + "&stype2=0&swords2=&ib=0&stime=1993&etime=2019");
        // customId stays "0" unless the user's type is 2 or 3 and the id string is non-empty. For
        // example, type 2 with id "57" sends "57", and type 1 sends "0".
        String customId = "0";
        if ((mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty(mUser.getCustomId() + "")) {
            customId = mUser.getCustomId() + "";
        }
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getSummaryData("wzsearch",customId, page, 20,
                        order, type, keyword, tCode, "", "", 0,
                        startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle()).subscribe(new Consumer<SummaryBean>() {
                    @Override
                    public void accept(SummaryBean summaryBean) throws Exception {
                        getView().showSummaryData(summaryBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The "summary:1" prefix separates this failure in the log from the one in
                        // getSubjectAndYear.
                        LogUtils.d("summary:1" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getSubjectAndYear() {

        String customId = "0";
        if ((mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty(mUser.getCustomId() + "")) {
            customId = mUser.getCustomId() + "";
        }

        // zip subscribes to both sources, which run in parallel on IO threads, and emits once both
        // have produced a value. The lambda receives the year reply first, but SummaryReplyBean
        // takes the subject reply first. An error from either source ends the combined stream
        // once.
        Observable.zip(mRepository.getSummaryYear(customId,false).subscribeOn(Schedulers.io())
                , mRepository.getSummarySubject(customId,false).subscribeOn(Schedulers.io())
                , (yearReply, subjectReply) -> new SummaryReplyBean(subjectReply, yearReply))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SummaryReplyBean>() {
                    @Override
                    public void accept(SummaryReplyBean summaryReplyBean) throws Exception {
                        getView().showSubjectAndYear(summaryReplyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("summary:2" + throwable.getMessage());
                    }
                });
    }
}

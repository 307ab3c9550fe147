/*
 * Loads the data for a periodical details screen and sends follow and unfollow requests, passing
 * each result to the attached view. Every request is an RxJava chain that runs on the io
 * scheduler, delivers on the Android main thread and is bound to the view's lifecycle through
 * bindLifecycle; any failure ends in showError with an empty message. Requests go either through
 * the repository, whose results arrive wrapped in rx_cache2 Reply objects, or straight to an
 * ApiServer built from the repository's Retrofit instance, whose results arrive unwrapped. Each
 * method calls getView() while building its chain, so a view must be attached before any request
 * is made.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical.detail;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalInfoBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalTimeBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.source.net.ApiException;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class PeriodicalDetailsPresenter extends BasePresenter<PeriodicalDetailsContract.View> implements PeriodicalDetailsContract.Presenter {
    /**
     * Built by Dagger; the repository is handed to BasePresenter, and the methods below reach it
     * as mRepository.
     */
    @Inject
    public PeriodicalDetailsPresenter(Repository repository) {
        super(repository);
    }


    public void getPeriodicalData(String pdcCode, String year, String isNo, int pageIndex, String customId){
        LogUtils.d("do=getartlist&pdccode="+pdcCode+"&pdcyear="+year+"&pdcno="+isNo+"&pagesize=100&pageindex=0&customid=");
        // Page size is fixed at 100 and pageIndex comes from the caller; the view gets the
        // SummaryBean unwrapped from the Reply.
        mRepository.getPeriodicalData(pdcCode, year, isNo, 100, pageIndex, customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SummaryBean>>() {
                    @Override
                    public void accept(Reply<SummaryBean> summaryBeanReply) throws Exception {
                        getView().showPeriodicalData(summaryBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }

    /**
     * Starts three independent requests for the same pdcCode and customId. They are not chained,
     * so their results can reach the view in any order and one failing does not stop the others.
     */
    public void getPeriodicalInfo(String pdcCode, String customId){
        LogUtils.d("http://test.periodical-archive.example/appapi/index?do=getinfo&pdccode="+pdcCode);
        mRepository.getPeriodicalInfo(pdcCode, customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<PeriodicalInfoBean>>() {
                    @Override
                    public void accept(Reply<PeriodicalInfoBean> periodicalInfoBean) throws Exception {
                        getView().showPeriodicalInfo(periodicalInfoBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });

        // The intro request goes through the repository like the info request, so its result is
        // also a Reply that must be unwrapped.
        mRepository.getPeriodicalIntro(pdcCode, customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<CommonDataBean>>() {
                    @Override
                    public void accept(Reply<CommonDataBean> periodicalIntroBean) throws Exception {
                        getView().showPeriodicalIntro(periodicalIntroBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });

        // Issue times bypass the repository and call ApiServer directly, so there is no Reply
        // wrapper and the bean is passed to the view as received.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).getPeriodicalTime(pdcCode, customId, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<PeriodicalTimeBean>() {
                    @Override
                    public void accept(PeriodicalTimeBean periodicalTimeBean) throws Exception {
                        getView().showPeriodicalTime(periodicalTimeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }

    /**
     * Reads dataBean and userInfo on the calling thread while building the request, so both must
     * be non-null; the view receives the server's FocusThePeriodicalBean without it being checked
     * here.
     */
    @Override
    public void focusPeriodical(PeriodicalInfoBean.DataBean dataBean, User userInfo, String pdcCode, String year, String pdcNo) {
        // Arguments must follow ApiServer.FocusPeriodical's parameter order: name, pdcCode, tree code,
        // cover, year, user id, user name, custom id, custom name, pdcNo.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).FocusPeriodical(
                dataBean.getPdcName(),
                pdcCode,
                dataBean.getFcode(),
                dataBean.getCover150(),
                year,
                userInfo.getUserid(),
                userInfo.getUsername(),
                userInfo.getCustomId(),
                userInfo.getCustomName(),
                pdcNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusThePeriodicalBean>() {
                    @Override
                    public void accept(FocusThePeriodicalBean resultLogBean) throws Exception {
                        getView().showFocusResult(resultLogBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }


    /**
     * Cancelling takes two steps. First it looks up the followed periodical by pdcName and userId,
     * then it unsubscribes by the id of the record found. subscribeOn sits after flatMap, so both
     * requests run on the io scheduler.
     */
    @Override
    public void cancelPeriodical(String pdcName, String userId) {
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).getFocusPeriodical(pdcName, "", 0, 1, userId)
                .flatMap(new Function<FocusPeriodicalBean, Observable<FocusThePeriodicalBean>>() {
                    @Override
                    public Observable<FocusThePeriodicalBean> apply(FocusPeriodicalBean focusPeriodicalBean) throws Exception {
                        // Unsubscribing needs a record id, so the lookup must report errno 0 and
                        // return at least one record; for example, errno 0 with an empty data list
                        // takes the error branch.
                        if (focusPeriodicalBean.getErrno() == 0 && focusPeriodicalBean.getData() != null && focusPeriodicalBean.getData().size() != 0) {
                            // Only the first matching record is used; its id is turned into a
                            // string by concatenation before being sent.
                            return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                                    .unsubscribePriodical(focusPeriodicalBean.getData().get(0).getId()+"", 1);
                        } else {
                            // The ApiException carries the server's errmsg, but it reaches the
                            // error consumer below, which calls showError with an empty string
                            // like any other failure.
                            return Observable.error(new ApiException(focusPeriodicalBean.getErrmsg()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusThePeriodicalBean>() {
                    @Override
                    public void accept(FocusThePeriodicalBean focusThePeriodicalBean) throws Exception {
                        // The view gets the unsubscribe response; the lookup's result is not
                        // passed on.
                        getView().showCancelResult(focusThePeriodicalBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }

    @Override
    public int getType() {
        // Reads the type from mUser, the user object held by BasePresenter; nothing here loads or
        // refreshes it.
        return mUser.getType();
    }
}

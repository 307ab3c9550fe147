/*
 * Presenter for the periodical focus screen. It reads the stored user from preferences on every
 * call and uses it to fetch recommended and followed periodicals and to follow or unfollow one.
 * Each request runs on the io scheduler, delivers on the Android main thread, and hands its result
 * to a matching show method on the view. The follow and unfollow calls pass the list position
 * through untouched, so the view can update that row when the reply arrives. Errors are caught by
 * empty handlers, so a failed request leaves the view unchanged.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.periodical;

import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.PeriodicalListBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class PeriodicalPresenter extends BasePresenter<PeriodicalContract.View>
        implements PeriodicalContract.Presenter {

    @Inject
    public PeriodicalPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getRecommendData() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Fallback class code, used when the user's favourite-class string can't be read or split.
        String favoriteclass = "01";
        try {
            // Takes the first comma-separated code, e.g. "03,05" gives "03". Any exception here
            // keeps the "01" fallback.
            favoriteclass = user.getFavoriteclass().split(",")[0];
        } catch (Exception e) {
        }

        // The recommendation request is keyed by the chosen class code plus the user's custom id
        // and user id.
        mRepository.getRecommendPeriodical(favoriteclass, user.getCustomId(), user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<PeriodicalListBean>>() {
                    @Override
                    public void accept(Reply<PeriodicalListBean> periodicalListBeanReply) throws Exception {
                        // The Reply wrapper's payload is itself a bean whose inner data list is
                        // what the view receives.
                        getView().showRecommendList(periodicalListBeanReply.getData().getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public int getType() {
        // Returns the stored user's type on each call, so a change saved to preferences shows up
        // without recreating the presenter.
        return mRepository.getPreferencesHelper().getUserInfo().getType();
    }

    @Override
    public void getFocusData() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Requests followed periodicals with two empty strings, 0 and 100, plus the user id.
        // Unlike the other requests here, this chain is not composed with the view's bindLifecycle
        // transformer.
        mRepository.getFocusPeriodical("", "", 0, 100, user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Reply<FocusPeriodicalBean>>() {
                    @Override
                    public void accept(Reply<FocusPeriodicalBean> periodicalListBeanReply) throws Exception {
                        getView().showFocusList(periodicalListBeanReply.getData().getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void FocusPeriodical(PeriodicalListBean.DataBean dataBean, int position) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Builds an ApiServer from the repository's Retrofit instance on each call. The request
        // sends the periodical's name, code, tree code, cover, year and number together with the
        // user's id, name, custom id and custom name.
        mRepository.getRetrofitFactory().
                getsRetrofit().create(ApiServer.class)
                .FocusPeriodical(dataBean.getPdcName(), dataBean.getPdcCode(), dataBean.getTreeCode()
                        , dataBean.getCover150(), dataBean.getPdcYear(), user.getUserid(), user.getUsername(),
                        user.getCustomId(), user.getCustomName(), dataBean.getPdcNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusThePeriodicalBean>() {
                    @Override
                    public void accept(FocusThePeriodicalBean focusThePeriodicalBean) throws Exception {
                        // The position given by the caller is handed back with the server reply,
                        // so the view knows which row to update.
                        getView().showFocusPeriodicalSuccess(focusThePeriodicalBean, position);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void Focus2periodical(FocusPeriodicalBean.DataBean b, int position) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        if (b.isFocus()) {
            // Already followed: unfollows by record id, sent as a string, together with the fixed
            // value 1.
            mRepository.getRetrofitFactory().
                    getsRetrofit().create(ApiServer.class)
                    .unsubscribePriodical("" + b.getId(), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<FocusThePeriodicalBean>() {
                        @Override
                        public void accept(FocusThePeriodicalBean focusThePeriodicalBean) throws Exception {
                            getView().showFocus2Periodical(focusThePeriodicalBean, position);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

        } else {
            // Not followed: sends the same follow request as FocusPeriodical, filled from this
            // bean's fields, using the tree code name and pic in place of the tree code and cover.
            mRepository.getRetrofitFactory().
                    getsRetrofit().create(ApiServer.class)
                    .FocusPeriodical(b.getPdcname(), b.getPdccode(), b.getTreecodename()
                            , b.getPic(), b.getPdcyear(), user.getUserid(), user.getUsername(),
                            user.getCustomId(), user.getCustomName(), b.getPdcno())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<FocusThePeriodicalBean>() {
                        @Override
                        public void accept(FocusThePeriodicalBean focusThePeriodicalBean) throws Exception {
                            // Both branches report to the same view method with the same position,
                            // so the view gets one callback whichever way the toggle went.
                            getView().showFocus2Periodical(focusThePeriodicalBean, position);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

}

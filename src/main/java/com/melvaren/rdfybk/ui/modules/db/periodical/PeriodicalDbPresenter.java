/*
 * Sends each screen request through Retrofit on the io scheduler, delivers the result on the main
 * thread, and binds the stream to the view's lifecycle before calling back into the view. Request
 * parameters come from mUser: user types 2 and 3 with a non-empty customId send it, and others
 * send "0". Unfollowing takes two calls chained with flatMap: a lookup of the followed record by
 * name, then an unsubscribe by that record's id. Failures reach the view through showError. A
 * failed followed-list fetch also sends a reply with errno -1.
 */
package com.melvaren.rdfybk.ui.modules.db.periodical;

import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.db.DigitalContentBean;
import com.melvaren.rdfybk.data.model.db.DigitalSubjectBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.data.source.net.ApiException;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PeriodicalDbPresenter extends BasePresenter<PeriodicalDbContract.View> implements PeriodicalDbContract.Presenter {
    @Inject
    public PeriodicalDbPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getData(String treeCode, String customId, String keyWords) {

        // Worked example: a type 3 user with customId 42 sends "42"; a type 1 user, or one whose
        // customId is empty, sends "0".
        customId = ((mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty(customId)) ? "" +customId:"0";

        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).getDigitalContent("06", treeCode, customId,keyWords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<DigitalContentBean>() {
                    @Override
                    public void accept(DigitalContentBean digitalContentBean) throws Exception {
                        getView().showData(digitalContentBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 展示错误页面，或者加载错误
                        getView().showError("");
                    }
                });
    }

    @Override
    public void getSubject(String customId) {
        getSubject(false);
        getSubject(true);
    }
    /**
     * b decides whether the reply is passed to showSubject; customId is built from mUser by the
     * same rule as getData.
     */
    public void getSubject(final boolean b) {

        String customId = ((mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty("" + mUser.getCustomId())) ? "" + mUser.getCustomId() : "0";

        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).getDigitalSubject(customId, "06")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<DigitalSubjectBean>() {
                    @Override
                    public void accept(DigitalSubjectBean digitalContentBean) throws Exception {
                        if(!b) {
                            getView().showSubject(digitalContentBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    @Override
    public void getFocusSubject(String treeCode, String userId) {


        // A failure is passed on as a failed result, so for user types 1 and 3 dealData, which
        // waits for this result, still fills the grid, without follow marks.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).getFocusPeriodical("", treeCode, 0, 10000, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusPeriodicalBean>() {
                    @Override
                    public void accept(FocusPeriodicalBean mFocusPeriodicalBean) throws Exception {
                        getView().showFocusPeriodical(mFocusPeriodicalBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The errno is set to -1 so the reply does not read as a success (errno
                        // 0).
                        FocusPeriodicalBean failed = new FocusPeriodicalBean();
                        failed.setErrno(-1);
                        // showFocusPeriodical runs before showError, so the grid is filled before
                        // the error is shown.
                        getView().showFocusPeriodical(failed);
                        getView().showError("");
                    }
                });
    }

    @Override
    public void focusPeriodical(DigitalContentBean.DataBean.NewpdcBean periodicalBean, User user, int position) {


        // Same customId rule as getData; the user argument supplies the id, name and custom name,
        // while customId is still built from mUser.
        String customId = ((mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty("" + mUser.getCustomId())) ? "" + mUser.getCustomId() : "0";

        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .FocusPeriodical(periodicalBean.getPdcName(), periodicalBean.getPdcCode(),periodicalBean.getTreeCode(), periodicalBean.getCover150(),
                        periodicalBean.getPdcYear(), user.getUserid(), user.getUsername(), customId, user.getCustomName(), periodicalBean.getPdcNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusThePeriodicalBean>() {
                    @Override
                    public void accept(FocusThePeriodicalBean result) throws Exception {
                        // position is captured by the callback and handed back unchanged so the
                        // view can find the row.
                        getView().showFocusResult(result,position);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }

    @Override
    public void cancelPeriodical(String pdcname, String userid, int position) {

        // Looks up the followed record by periodical name with an empty treeCode, then unfollows
        // by that record's id.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).getFocusPeriodical(pdcname,"",0,1,userid)
                .flatMap(new Function<FocusPeriodicalBean, Observable<FocusThePeriodicalBean>>() {
                    @Override
                    public Observable<FocusThePeriodicalBean> apply(FocusPeriodicalBean focusPeriodicalBean) throws Exception {
                        // Only a successful lookup with at least one row goes on, and the first
                        // row's id is used, so if names repeat the first match is the one removed.
                        // Otherwise an ApiException with the server message goes to the error
                        // consumer.
                        if(focusPeriodicalBean.getErrno() == 0 && focusPeriodicalBean.getData() !=null && focusPeriodicalBean.getData().size() != 0){
                            LogUtils.d("cancelPeriodical:"+focusPeriodicalBean.getData().get(0).getId());
                            return mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).unsubscribePriodical(""+focusPeriodicalBean.getData().get(0).getId(),1);
                        }else{
                            return Observable.error(new ApiException(focusPeriodicalBean.getErrmsg()));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusThePeriodicalBean>() {
                    @Override
                    public void accept(FocusThePeriodicalBean focusThePeriodicalBean) throws Exception {
                        getView().showCancelResult(focusThePeriodicalBean,position);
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
        return mUser.getType();
    }
}

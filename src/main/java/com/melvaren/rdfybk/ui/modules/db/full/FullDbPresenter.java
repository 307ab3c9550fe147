/*
 * Loads the full database screen's data: a page of results for a JSON query through ApiServer,
 * plus a subject list and a year list through the repository. Each request runs on the io
 * scheduler, is observed on the main thread and is bound to the view's lifecycle through
 * bindLifecycle. getSubject and getYear each issue two repository calls, with the flag false and
 * then true, and only the false-flag reply is passed to the view; the true-flag reply is received
 * but not shown.
 */
package com.melvaren.rdfybk.ui.modules.db.full;

import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class FullDbPresenter extends BasePresenter<FullDbContract.View> implements FullDbContract.Presenter {

    private FullSubjectBean mFullSubjectBean;

    @Inject
    public FullDbPresenter(Repository repository){
        super(repository);
    }

    @Override
    public void getData(int page, String queryJson) {
        LogUtils.d("data:::"+queryJson);
        // The id sent is the user's custom id only for user types 2 or 3, and only when
        // Utils.isEmpty reports its string form non-empty; for example, type 2 with id 57 sends
        // "57", while type 1 sends "0" whatever its id.
        String customId = (mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty(mUser.getCustomId()+"") ? mUser.getCustomId()+"" : "0";
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getFullData(queryJson,customId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FullDataBean>() {
                    @Override
                    public void accept(FullDataBean bean) throws Exception {
                        getView().showData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getSubject() {
        getSubject(false);
        getSubject(true);
    }

    private void getSubject(boolean requestNetWork){
        LogUtils.d("getFullSubject:"+mUser.getCustomId());
        // This applies the same id rule as getData, so users of types other than 2 and 3 request
        // subjects with "0".
        String customId = (mUser.getType() == 2 || mUser.getType() == 3) && !Utils.isEmpty(mUser.getCustomId()+"") ? mUser.getCustomId()+"" : "0";
        mRepository.getFullSubject(customId,requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullSubjectBean>>() {
                    @Override
                    public void accept(Reply<FullSubjectBean> reply) throws Exception {
                        if (!requestNetWork){
                            getView().showSubject(reply.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged here, and the view receives no subject callback.
                        LogUtils.d("getFullSubject:"+throwable.getMessage());
                    }
                });
    }

    @Override
    public void getYear() {
        getYear(false);
        getYear(true);
    }

    private void getYear(boolean requestNetWork){
        // Unlike the data and subject requests, this passes the raw custom id without the type
        // check, along with a fixed "01" argument.
        mRepository.getFullYear(mUser.getUserid(),
                mUser.getUsername(),
                mUser.getCustomId(),
                "01",
                mUser.getCustomName(),
                requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullYearBean>>() {
                    @Override
                    public void accept(Reply<FullYearBean> reply) throws Exception {
                        // Only the false-flag reply reaches showYear; the log lines on success and
                        // on failure carry a fixed tag and no payload.
                        if (!requestNetWork){
                            LogUtils.i("fullYearBean1");
                            getView().showYear(reply.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean2");
                    }
                });
    }
}

/*
 * Fetches pages of the user's collected items and deletes single entries for a CollectContract
 * view. Both requests take the ApiServer from the repository's Retrofit instance, run on the io
 * scheduler and report on the Android main thread. A failed page load only calls showError, while
 * a failed delete is also passed to showDelResult with errno -1.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.collect;

import com.melvaren.rdfybk.data.model.CollectBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CollectPresenter extends BasePresenter<CollectContract.View> implements CollectContract.Presenter{
    @Inject
    public CollectPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getData(int num, int pageSize, String order) {
        // The log line lists the same user id, page, size and order that go into getMyCollect
        // below, so it records exactly what was requested.
        LogUtils.d("collect:do=getmycollect&userid="+mUser.getUserid()+"&pageindex="+num+"&pagesize="+pageSize+"&order="+order);
        // mUser must already hold the user; the activity calls getUserType before getData.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getMyCollect(mUser.getUserid(),num,pageSize,order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CollectBean>() {
                    @Override
                    public void accept(CollectBean bean) throws Exception {
                        getView().showResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only showError is called here; no result for the failed page reaches
                        // showResult.
                        getView().showError("");
                    }
                });
    }

    @Override
    public void delCollect(String collect_id,int position) {

        // Only the collect id is sent. The position stays in this method and is handed back with
        // the reply so the view can remove that row.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .delCollect(collect_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showDelResult(commonDataBean,position);
                    }
                }, new Consumer<Throwable>() {
                    // A failure reaches the view as a failed showDelResult, which closes the
                    // dialog, and as showError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CommonDataBean failed = new CommonDataBean();
                        failed.setErrno(-1);
                        getView().showDelResult(failed, position);
                        getView().showError("");
                    }
                });
    }
}

/*
 * Sends the browse-record requests through the repository's Retrofit ApiServer for the current
 * user and hands each reply to the attached view. Requests run on the io scheduler and results
 * come back on the Android main thread, passed through the view's bindLifecycle transformer. Both
 * callbacks call getView(), so they rely on a view still being attached when the reply arrives.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.record;

import com.melvaren.rdfybk.data.model.BrowseRecordBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BrowseRecordPresenter extends BasePresenter<BrowseRecordContract.View> implements BrowseRecordContract.Presenter {

    @Inject
    public BrowseRecordPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getData(int order, int pageIndex) {
        // Builds the ApiServer from the shared Retrofit instance on each call; the page size is
        // fixed at 20, the same threshold the activity uses to detect the last page.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getBrowseRecord(order, pageIndex, 20, mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(data -> {
                    LogUtils.d("getBrowseRecord:success");
                    // The cast relies on getBrowseRecord emitting a BrowseRecordBean.
                    getView().showData((BrowseRecordBean) data);
                }, error -> {
                    // A failed page load only reports an error; showData is not called.
                    getView().showError("");
                    LogUtils.d("getBrowseRecord:" + ((Throwable) error).getMessage());
                });
    }

    @Override
    public void delRecord(String id, int delType, int position) {
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .delBrowseRecord(id, delType, mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(data -> {
                    // The caller's position is returned unchanged so the view knows which row the
                    // reply concerns, or -1 for all rows.
                    getView().showDelResult((CommonDataBean) data, position);
                }, error -> {
                    // A failure reaches the view as a failed showDelResult, which closes the
                    // dialog, and as showError.
                    CommonDataBean failed = new CommonDataBean();
                    failed.setErrno(-1);
                    getView().showDelResult(failed, position);
                    getView().showError("");
                });
    }
}

/*
 * Loads the index entry's details, its recommended articles and its share link, and passes each
 * result to the attached view. Every request runs on the IO scheduler, is delivered on the main
 * thread and is bound to the view's lifecycle through bindLifecycle. A view must be attached
 * before any request is made, because getView() is called while the chain is built.
 */
package com.melvaren.rdfybk.ui.modules.db.index.detail;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class IndexDetailPresenter extends BasePresenter<IndexDetailContract.View> implements IndexDetailContract.Presenter {

    @Inject
    public IndexDetailPresenter(Repository mRepository) {
        super(mRepository);
    }

    @Override
    public void getData(String psArtId, String psDbCode) {
        LogUtils.d("do=getart&artid=" + psArtId);
        // The repository call is given the current user's id from the base presenter's mUser, and
        // its Reply wrapper is unwrapped before being handed to showData.
        mRepository.getDbDetail(psArtId, psDbCode, mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<DbDetailBean>>() {
                    @Override
                    public void accept(Reply<DbDetailBean> dbDetailBeanReply) throws Exception {
                        getView().showData(dbDetailBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure reaches the view as showError with an empty message.
                        getView().showError("");
                    }
                });
    }

    @Override
    public void getRecommendArticle(String psArtId, String psDbCode) {
        LogUtils.d("do=getrelevantlist&artid=" + psArtId + "&dbcode=" + psDbCode);
        // This request goes straight to ApiServer through the repository's Retrofit instance, not
        // through a repository method.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getRecommendArticle(psArtId, psDbCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<RecommendArticleBean>() {
                    @Override
                    public void accept(RecommendArticleBean recommendArticleBean) throws Exception {
                        getView().showRecommendData(recommendArticleBean);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, so a failed load leaves the activity's shimmer
                    // placeholder in place.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void getLinkShare(String dbCode, String artId) {
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getLinkShare(dbCode, artId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean data) throws Exception {
                        getView().showShareLinkResult(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, which leaves the activity's share icon
                        // disabled.
                        LogUtils.d("fullDetail:7" + throwable.getMessage());
                    }
                });
    }


}

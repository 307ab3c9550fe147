/*
 * Drives the article detail screen. It loads the article through the repository, asks the
 * ApiServer for a share link and sends an add-to-favourites request. It also reports the current
 * user's type. Each request runs on the io scheduler and delivers on the Android main thread. Each
 * is bound to the view's lifecycle through compose, so results only reach the view while it is
 * still bound. The view must be attached before any of these calls, because each chain calls
 * getView() while it is being built. mRepository and mUser are not declared here, so both come
 * from BasePresenter.
 */
package com.melvaren.rdfybk.ui.modules.main.home.article;

import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.View> implements ArticleDetailContract.Presenter {

    @Inject
    public ArticleDetailPresenter(Repository repository) {
        super(repository);
    }

    /**
     * id is passed unchanged to the repository as the article key. Reply comes from RxCache, and
     * only its payload reaches the view, not whether it came from cache or network.
     */
    @Override
    public void getData(String id) {
        //请求文章详情数据
        mRepository.getArticleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<ArticleDetailBean>>() {


                    // Runs on the main thread because of observeOn, so the view can be touched
                    // directly.
                    @Override
                    public void accept(Reply<ArticleDetailBean> articleDetailBeanReply) throws Exception {

                        getView().showData(articleDetailBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    // Under RxJava 2, an exception thrown inside showData above is also routed to
                    // this handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });


    }

    /**
     * Goes straight to the ApiServer endpoint instead of a Repository method as getData does. The
     * Retrofit proxy is created anew on every call.
     */
    @Override
    public void getLinkShare(String dbCode, String artId) {
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getLinkShare(dbCode, artId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean getLinkShareBean) throws Exception {

                        getView().showShareLinkResult(getLinkShareBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the view gets no callback and any share UI
                        // keeps whatever state it had before the request.
                        LogUtils.d("fullDetail:7" + throwable.getMessage());
                    }
                });
    }

    /**
     * The caller supplies only the article fields. The user id and user name are added from mUser,
     * so mUser must be set before this is called.
     */
    @Override
    public void collectArt(String libType, String pdcCode, String pdcName, int artId, String artTitle, String treeCode) {

        LogUtils.d("collectArt:" + libType + "," + artId + "," + artTitle + "," +  mUser.getUserid() + "," + mUser.getUsername());
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .collectArt(mUser.getUserid(), libType, pdcCode, mUser.getUsername(), pdcName, artId, artTitle, treeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                               @Override
                               public void accept(CommonDataBean collectArtBean) throws Exception {

                                        // The server's reply is passed through unchanged; any
                                        // error carried inside the bean is left to
                                        // showCollectResult to interpret.
                                        getView().showCollectResult(collectArtBean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any request or delivery failure ends here with a fixed
                                // "favourite failed, try later" message.
                                getView().showError("收藏失败，请稍后再试...");
                            }
                        });

    }

    /**
     * Returns the raw type held in mUser with no mapping. PeriodicalFragment, for example, sends
     * types 0 and 2 to the login screen.
     */
    @Override
    public int getType() {
        return mUser.getType();
    }
}

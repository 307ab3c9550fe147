/*
 * Loads one article's detail for the article screen. getData asks the repository for the article
 * by id, which arrives wrapped in an RxCache Reply. The call runs on the io scheduler, returns on
 * the main thread and is bound to the view's lifecycle, and its data is passed to showData.
 */
package com.melvaren.rdfybk.ui.modules.main.home.other;

import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class ArticleOtherDetailPresenter extends BasePresenter<ArticleOtherDetailContract.View> implements ArticleOtherDetailContract.Presenter {
    @Inject
    public ArticleOtherDetailPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getData(String id) {
        mRepository.getArticleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<ArticleDetailBean>>() {
                    @Override
                    public void accept(Reply<ArticleDetailBean> articleDetailBeanReply) throws Exception {
                        getView().showData(articleDetailBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    // On failure showError gets no text from the throwable, so the cause is
                    // neither logged nor shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }
}

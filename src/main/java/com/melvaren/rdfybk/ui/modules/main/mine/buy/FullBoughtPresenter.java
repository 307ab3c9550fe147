/*
 * Presenter for the bought-articles list that calls ApiServer through the repository's Retrofit
 * instance. Each request runs on the io scheduler, delivers on the main thread and is bound to the
 * view's lifecycle through bindLifecycle. Success results go straight to the view. Errors become a
 * result with errno -1, so the view handles them like a server failure, and are followed by
 * showError.
 */
package com.melvaren.rdfybk.ui.modules.main.mine.buy;

import com.melvaren.rdfybk.data.model.BuyArticleBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FullBoughtPresenter extends BasePresenter<FullBoughtContract.View> implements FullBoughtContract.Presenter {


    @Inject
    public FullBoughtPresenter(Repository repository) {
        super(repository);
    }


    @Override
    public void getData(int order, int index, int size, int vip) {
        // Needs an attached view, since getView().bindLifecycle() is read when the chain is built,
        // and uses mUser's user id as a request argument.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class).getMyBuy(order, index, size, mUser.getUserid(), vip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BuyArticleBean>() {
                    @Override
                    public void accept(BuyArticleBean boardBean) throws Exception {
                        // Passes the response as is; the view checks errno to tell success from
                        // failure.
                        getView().showResult(boardBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A load error reaches the view as a failed result, which ends the
                        // load-more spinner, and as showError with an empty message.
                        BuyArticleBean failed = new BuyArticleBean();
                        failed.setErrno(-1);
                        getView().showResult(failed);
                        getView().showError("");
                    }
                });
    }

    @Override
    public void delData(String id, int position) {
        // Sends the article id with the current user's id; position only travels back to the view
        // with the result.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class).delMyBuy(id, mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        // Passes through the position captured in the call, so the view removes
                        // the row it asked about.
                        getView().delResult(commonDataBean, position);
                    }
                }, new Consumer<Throwable>() {
                    // An error reaches the view as a failed delResult, which closes the dialog,
                    // and as showError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CommonDataBean failed = new CommonDataBean();
                        failed.setErrno(-1);
                        getView().delResult(failed, position);
                        getView().showError("");
                    }
                });
    }
}

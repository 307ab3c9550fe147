/*
 * Loads and deletes the user's bought articles over the network for a SummaryBoughtContract view.
 * Each call builds the ApiServer from the repository's Retrofit instance, runs the request on the
 * io scheduler, delivers the reply on the Android main thread and passes it to the attached view.
 * Failures become a result with errno -1, so the view's normal callback handles them, followed by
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

public class SummaryBoughtPresenter extends BasePresenter<SummaryBoughtContract.View> implements SummaryBoughtContract.Presenter {
    @Inject
    public SummaryBoughtPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getData(int order,int pageIndex,int pageSize,int libType) {
        // The user id is read from mUser, so mUser must be set before the first call; the fragment
        // calls getUserType before its first getData. The chain is composed with the view's
        // bindLifecycle transformer.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getMyBuy(order,pageIndex,pageSize,mUser.getUserid(),libType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BuyArticleBean>() {
                    @Override
                    public void accept(BuyArticleBean news) throws Exception {
                        getView().showResult(news);
                    }
                }, new Consumer<Throwable>() {
                    // A failed load reaches the view as a failed result, which ends the
                    // load-more spinner, and as showError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The fresh bean carries only errno, and showResult reads no data on its
                        // error branch.
                        BuyArticleBean failed = new BuyArticleBean();
                        failed.setErrno(-1);
                        getView().showResult(failed);
                        getView().showError("");
                    }
                });
    }

    @Override
    public void delData(String id, int i) {
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .delMyBuy(id,mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        // i is the list position given by the view, handed back unchanged so the
                        // view knows which row to drop.
                        getView().delResult(commonDataBean,i);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Sending errno -1 through delResult closes the loading dialog and leaves
                        // the row in the list.
                        CommonDataBean failed = new CommonDataBean();
                        failed.setErrno(-1);
                        getView().delResult(failed, i);
                        getView().showError("");
                    }
                });
    }

}

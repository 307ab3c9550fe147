/*
 * Runs the reprint search for the results screen. getSearchData fetches one page of matches, and
 * getSearchCount fetches how many matches a keyword has in a field. Both read the stored user for
 * its customId and build ApiServer from the shared Retrofit instance. Both run on the io scheduler
 * and deliver results to the attached view on the main thread.
 */
package com.melvaren.rdfybk.ui.modules.main.reprint.result;

import android.content.Context;

import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.ReprintCountBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReprintResultPresenter extends BasePresenter<ReprintResultContract.View>
        implements ReprintResultContract.Presenter {

    @Inject
    public ReprintResultPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getSearchData(int pageIndex, int searchType, String keyWord,String title , String author,String orderBy,boolean isAsc
    ,String year,String treeCode,Context context) {
        // Arguments go out in this order: the user's customId, the fixed 20, pageIndex, searchType
        // and keyWord, then a fixed 0. After that come the title, author, orderBy, isAsc and year
        // filters, then treeCode, device info from the Context, and the user's userid.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .ReprintSearch(user.getCustomId(),20, pageIndex, searchType, keyWord
                        ,0, title, author, orderBy, isAsc, year, treeCode, Utils.deviceInfo(context),user.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CustomDataBean>() {
                    @Override
                    public void accept(CustomDataBean customDataBean) throws Exception {
                        // observeOn runs this on the main thread, so the view receives the page
                        // where it can touch its widgets.
                        getView().showSearchData(customDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void getSearchCount(String keyword, int field) {
        // The count request sends only the customId, the keyword and the field, with no paging,
        // device info or userid.
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .getReprintSearchCount(user.getCustomId(),keyword,field)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ReprintCountBean>() {
                    @Override
                    public void accept(ReprintCountBean baseBean) throws Exception {
                        getView().showSearchCount(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }



}

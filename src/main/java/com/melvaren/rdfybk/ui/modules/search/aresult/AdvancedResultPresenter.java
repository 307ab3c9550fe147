/*
 * Sends one search request from the advanced-result screen and hands the outcome to its view.
 * search first maps the short dbType code to a database value. It then builds the ApiServer call
 * from the logged-in user in mUser, runs it on an IO thread and delivers the reply on the main
 * thread. The subscription is bound to the view's lifecycle, so attachView must have run before
 * search is called.
 */
package com.melvaren.rdfybk.ui.modules.search.aresult;

import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AdvancedResultPresenter extends BasePresenter<AdvancedResultContract.View>
        implements AdvancedResultContract.Presenter {


    /**
     * The repository goes to BasePresenter; search later reaches the network through mRepository's
     * Retrofit factory.
     */
    @Inject
    public AdvancedResultPresenter(Repository repository) {
        super(repository);
    }


    /**
     * Runs a search for data in dbType and passes the result to the view. A failure is logged and
     * reaches the view as showError.
     */
    @Override
    public void search(String data, String dbType) {


        LogUtils.d(data+",dbType,"+dbType);

        // Stays empty for any dbType other than the three codes below, and the empty value is
        // still sent.
        String database="";

        // Maps each code to its database value, for example "bk" gives "4"; dbType itself is also
        // passed on unchanged.
        switch (dbType){
            case "qw":
                database="1";
                break;
            case "bk":
                database="4";
                break;
            case "wz":
                database="3";
                break;
        }



        // getView() is read while the chain is built, so a detached view fails here rather than in
        // a callback. buydbs is converted by Utils.changeBuyDbs, and both zeros are fixed
        // arguments.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class).
                search(data, dbType, Utils.changeBuyDbs(mUser.getBuydbs()), mUser.getCustomId(), 0, mUser.getUserid(),
                        mUser.getUsername(), 0, database).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FullDataBean>() {
                               @Override
                               public void accept(FullDataBean fullDataBean) throws Exception {

                                   getView().showSearchData(fullDataBean);

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The cause is only logged; the view receives an empty error
                                // string.
                                LogUtils.i("fullYearBean5" + throwable.getMessage()+":"+data);
                                getView().showError("");
                            }
                        });


    }


}

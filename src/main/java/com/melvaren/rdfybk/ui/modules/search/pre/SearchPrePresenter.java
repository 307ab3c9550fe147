/*
 * Loads and deletes search history for the search-start screen. getHistoryData fetches one page of
 * 20 of the current user's entries and getHotData fetches 10 entries for the hot list. Both go
 * through Repository.getSearchHistory, whose results come wrapped in an RxCache Reply, while
 * delKeyWord calls ApiServer directly. Each call runs on an IO thread, returns on the main thread,
 * is bound to the view's lifecycle and ends in one view callback. Because getView() is read while
 * each chain is built, attachView must come first.
 */
package com.melvaren.rdfybk.ui.modules.search.pre;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class SearchPrePresenter extends BasePresenter<SearchPreContract.View> implements SearchPreContract.Presenter {

    @Inject
    public SearchPrePresenter(Repository repository) {
        super(repository);
    }


    @Override
    public void getHistoryData(int page) {

        // Logs the equivalent request for debugging; it has no effect on the call below.
        LogUtils.d("http://test.api.example/appapi/index?do=historysearch&uid="+mUser.getUserid()+"&pageindex="+page+"&pagesize=20&anysearch=0");

        // Arguments are the action name, user id, page index, page size 20 and flag 0. The
        // fragment relies on the size 20 to detect the last page.
        mRepository.getSearchHistory("historysearch", mUser.getUserid(), page, 20, 0).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getView().bindLifecycle()).
                subscribe(new Consumer<Reply<SearchHistoryBean>>() {
                              @Override
                              public void accept(Reply<SearchHistoryBean> searchHistoryBeanReply) throws Exception {
                                  // Unwraps the Reply, so only its payload reaches the view.
                                  getView().showHistory(searchHistoryBeanReply.getData());
                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Unlike the hot list, the history error passes the throwable's
                                // message to the view.
                                getView().showError(throwable.getMessage());
                                LogUtils.d("getHistoryData:"+throwable.getMessage());
                            }
                        });

    }

    @Override
    public void getHotData() {

        // Same action with an empty user id, page 0, size 10 and flag 1, for the list shown by
        // showHot.
        mRepository.getSearchHistory("historysearch", "", 0, 10, 1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getView().bindLifecycle()).
                subscribe(new Consumer<Reply<SearchHistoryBean>>() {
                              @Override
                              public void accept(Reply<SearchHistoryBean> searchHistoryBeanReply) throws Exception {
                                  getView().showHot(searchHistoryBeanReply.getData());
                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The view gets an empty message, and the hot grid stays unfilled.
                                getView().showError("");
                            }
                        });
    }

    @Override
    public void delKeyWord(String ids, int type,int pos) {

        LogUtils.d("index?do=deletehid&ids="+ids+"&userid="+mUser.getUserid()+"&delall="+type);

        // type is sent as delall: 1 with empty ids clears everything, and 0 removes only the given
        // ids.
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .delHistoryWord(ids,mUser.getUserid(),type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(getView().bindLifecycle()).
                subscribe(new Consumer<CommonDataBean>() {
                              @Override
                              public void accept(CommonDataBean commonDataBean) throws Exception {

                                  // pos is passed back unchanged, so the view can remove that row
                                  // or, at -1, the whole list.
                                  getView().showDelResult(commonDataBean,pos);

                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showError(throwable.getMessage());
                                // Closes the loading dialog on failure, because showDelResult,
                                // which would dismiss it, is not called on this path.
                                getView().dismissDialog();
                                LogUtils.d("delKeyWord"+throwable.getMessage());
                            }
                        });
    }
}

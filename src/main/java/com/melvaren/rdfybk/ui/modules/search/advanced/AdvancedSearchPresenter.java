/*
 * Loads the filter choices for advanced search. getDatabase fills a list of database codes, taken
 * from the user's purchase string or set to a fixed pair. getYear and getSubject then send two
 * repository requests for each code present: the reply of the first is shown and the reply of the
 * second is dropped. Each request runs on an IO thread, is delivered on the Android main thread
 * and is composed with the view's bindLifecycle transformer. On error a request only writes a
 * debug log, and the view never receives that list.
 */
package com.melvaren.rdfybk.ui.modules.search.advanced;

import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdvancedSearchPresenter extends BasePresenter<AdvancedSearchContract.View> implements AdvancedSearchContract.Presenter {

    /**
     * 存放数据库类别合集
     */
    private List<String> dbItemBeans;

    @Inject
    public AdvancedSearchPresenter(Repository repository) {
        super(repository);
        // The list starts empty, so getYear and getSubject request nothing until getDatabase has
        // filled it.
        dbItemBeans = new ArrayList<>();
    }

    @Override
    public void getSubject() {
        // The codes "01", "04" and "05" select the full-text, abstract and index requests. Each
        // check tests membership only, so codes repeated by several getDatabase calls still yield
        // a single pair of requests. Both calls in a pair are asynchronous, so their replies may
        // arrive in either order.
        if (dbItemBeans.contains("01")) {
            getFullSubject(false);
            getFullSubject(true);
        }
        if (dbItemBeans.contains("04")) {
            getSummarySubject(false);
            getSummarySubject(true);
        }
        if (dbItemBeans.contains("05")) {
            getIndexSubject(false);
            getIndexSubject(true);
        }
    }

    /**
     * 获取索引库刊名
     *
     * @param requestNetWork true:requestNetWork
     */
    private void getIndexSubject(boolean requestNetWork) {
        // The flag is passed to the repository unchanged, together with the customer id. The
        // subscriber shows the reply only when the flag is false, so this pair of requests gives
        // the view at most one index title list.
        mRepository.getIndexSubject(mUser.getCustomId(), requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<DoubleSubjectBean>>() {
                    @Override
                    public void accept(Reply<DoubleSubjectBean> doubleSubjectBeanReply) throws Exception {
                        if (!requestNetWork) {
                            getView().showIndexSubject(doubleSubjectBeanReply.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("advancedSearch:getIndexSubject" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取文摘库刊名
     *
     * @param requestNetWork true:requestNetWork
     */
    private void getSummarySubject(boolean requestNetWork) {
        // Same pattern as the index request: only the reply of the false call reaches
        // showSummarySubject.
        mRepository.getSummarySubject(mUser.getCustomId(), requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SummarySubjectBean>>() {
                    @Override
                    public void accept(Reply<SummarySubjectBean> summarySubjectBean) throws Exception {
                        if (!requestNetWork) {
                            getView().showSummarySubject(summarySubjectBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("advancedSearch:getSummarySubject" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取全文库刊名
     *
     * @param requestNetWork true:requestNetWork
     */
    private void getFullSubject(boolean requestNetWork) {
        // Same pattern: only the reply of the false call reaches showFullSubject.
        mRepository.getFullSubject(mUser.getCustomId(), requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullSubjectBean>>() {
                    @Override
                    public void accept(Reply<FullSubjectBean> fullSubjectBean) throws Exception {
                        if (!requestNetWork) {
                            getView().showFullSubject(fullSubjectBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("advancedSearch:getFullSubject" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getYear() {
        // Uses the same code-to-request dispatch as getSubject, this time for year lists.
        if (dbItemBeans.contains("01")) {
            getFullYear(false);
            getFullYear(true);
        }
        if (dbItemBeans.contains("04")) {
            getSummaryYear(false);
            getSummaryYear(true);
        }
        if (dbItemBeans.contains("05")) {
            getIndexYear(false);
            getIndexYear(true);
        }
    }

    /**
     * 获取全文库年代
     *
     * @param requestNetWork true:requestNetWork
     */
    private void getFullYear(boolean requestNetWork) {
        // Unlike the other requests, this call passes user id, user name, customer id, the code
        // "01", customer name and a constant false. Both calls from getYear therefore send
        // identical arguments, and requestNetWork only decides whether the reply is shown.
        mRepository.getFullYear(mUser.getUserid(), mUser.getUsername(), mUser.getCustomId(),
                "01", mUser.getCustomName(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullYearBean>>() {
                    @Override
                    public void accept(Reply<FullYearBean> fullYearBean) throws Exception {
                        // This log is written on every reply, including the one that is then
                        // dropped.
                        LogUtils.i("fullYearBean1");
                        if (!requestNetWork) {
                            getView().showFullYear(fullYearBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("advancedSearch:getFullYear" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取文摘库年代
     *
     * @param requestNetWork true:requestNetWork
     */
    private void getSummaryYear(boolean requestNetWork) {
        // Same pattern: only the reply of the false call reaches showSummaryYear.
        mRepository.getSummaryYear(mUser.getCustomId(), requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SummaryYearBean>>() {
                    @Override
                    public void accept(Reply<SummaryYearBean> summaryYearBean) throws Exception {
                        if (!requestNetWork) {
                            getView().showSummaryYear(summaryYearBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("advancedSearch:getSummaryYear" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取索引库年代
     *
     * @param requestNetWork true:requestNetWork
     */
    private void getIndexYear(boolean requestNetWork) {
        // Same pattern: only the reply of the false call reaches showIndexYear.
        mRepository.getIndexYear(mUser.getCustomId(), requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<SummaryYearBean>>() {
                    @Override
                    public void accept(Reply<SummaryYearBean> indexYearBean) throws Exception {
                        if (!requestNetWork) {
                            getView().showIndexYear(indexYearBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("advancedSearch:getIndexYear" + throwable.getMessage());
                    }
                });
    }

    @Override
    public List<String> getDatabase() {
        // User types 2 and 3 read buydbs as comma-separated "code:flag" entries. For example,
        // "01:1,04:0,05:1" gives three entries: "01" and "05" have flag "1" and are added, "04" is
        // skipped, and the result is ["01","05"]. Every entry must contain a colon, otherwise
        // split1[1] throws ArrayIndexOutOfBoundsException.
        if (mUser.getType() == 2 || mUser.getType() == 3) {
            //获取数据库
            LogUtils.d("advancedSearch:" + mUser.getBuydbs());
            String[] split = mUser.getBuydbs().split(",");
            for (String str : split) {
                String[] split1 = str.split(":");
                // Only the flag "1" adds a code, and only the codes 01, 04 and 05 are kept even
                // when their flag is "1".
                switch (split1[1]) {
                    case "1"://0代表不开通 1代表开通
                        switch (split1[0]) {
                            case "01"://全文库
                                dbItemBeans.add("01");
                                break;
                            case "04"://文摘库
                                dbItemBeans.add("04");
                                break;
                            case "05"://索引库
                                dbItemBeans.add("05");
                                break;
                            default:
                                break;
                        }
                        break;
                    case "0":
                    default:
                        break;
                }
            }
        } else {
            // Every other user type gets full-text and abstract, but not index.
            dbItemBeans.add("01");
            dbItemBeans.add("04");
        }
        // The method returns the presenter's own field and never clears it, so a second call
        // appends the same codes again.
        return dbItemBeans;
    }
}

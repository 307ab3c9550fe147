/*
 * Presenter for the search result screen that loads data for the view and answers questions about
 * the current user's access. The four request methods (search, getTreeCode, getYear, focusKeyWord)
 * each run their call on the io scheduler, switch to the main thread and bind to the view's
 * lifecycle. Each then passes its result to one view callback, or sends showError with an empty
 * message on failure. getType, getDatabase and hasIndex read the inherited user, and the last two
 * parse its buydbs string of code:flag pairs to decide which databases, and whether the index, the
 * user may use.
 */
package com.melvaren.rdfybk.ui.modules.search.result;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.View>
        implements SearchResultContract.Presenter {


    /**
     * Receives the repository through Dagger and passes it to BasePresenter; the mRepository and
     * mUser fields used below are inherited from it.
     */
    @Inject
    public SearchResultPresenter(Repository repository) {
        super(repository);
    }


    @Override
    public void search(final String data, String inputType) {
        // The two 1 arguments and the empty last argument are fixed for every search. The purchase
        // list is converted by Utils.changeBuyDbs before sending. A failure is logged and the
        // view gets showError with an empty message.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .search(data, inputType, Utils.changeBuyDbs(mUser.getBuydbs()), mUser.getCustomId(), 1, mUser.getUserid(), mUser.getUsername(), 1, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FullDataBean>() {
                               @Override
                               public void accept(FullDataBean data) throws Exception {
                                   getView().showSearchData(data);
                               }

                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Logs the throwable message together with the search text, so a
                                // failed query can be matched to its input.
                                LogUtils.i("fullYearBean5" + throwable.getMessage() + ":" + data);
                                getView().showError("");
                            }

                        });
    }

    @Override
    public void getTreeCode() {
        // Only the Reply's data is handed to the view. A failure is logged and reaches the view as showError.
        mRepository.getFullSubject(mUser.getCustomId(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullSubjectBean>>() {
                    @Override
                    public void accept(Reply<FullSubjectBean> data) throws Exception {
                        getView().showTreeCode(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean4");
                        getView().showError("");
                    }
                });
    }

    @Override
    public void getYear() {
        // The "01" argument is fixed here. A failure is logged and the view gets showError.
        mRepository.getFullYear(mUser.getUserid(), mUser.getUsername(), mUser.getCustomId(), "01", mUser.getCustomName(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullYearBean>>() {
                    @Override
                    public void accept(Reply<FullYearBean> data) throws Exception {
                        LogUtils.i("fullYearBean1");
                        getView().showYear(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean2");
                        getView().showError("");
                    }
                });
    }

    @Override
    public void focusKeyWord(String keyword) {
        // Logs the equivalent request URL with every query parameter before the call is made; this
        // goes only to the debug log, and the actual request is sent through ApiServer below.
        LogUtils.d("http://api.app.example/appapi/index?do=adddatekeyword&uid=" + mUser.getUserid() + "&uname=" + mUser.getUsername() + "&customid=" + mUser.getCustomId()
                + "&customname=" + mUser.getCustomName() + "&keyword=" + keyword);
        // Sends the user id, name, custom id, custom name and keyword, and passes the server's
        // CommonDataBean reply unchanged to showFocusResult.
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .focusKeyWord(mUser.getUserid(), mUser.getUsername(), mUser.getCustomId(), mUser.getCustomName(), keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean bean) throws Exception {
                        getView().showFocusResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("");
                    }
                });
    }

    /**
     * Returns the user type that getDatabase and hasIndex test against 2 and 3.
     */
    @Override
    public int getType() {
        return mUser.getType();
    }

    /**
     * Builds the list of database codes the user may search. Types 2 and 3 get only the codes 01,
     * 04 or 05 whose purchase flag is 1, in the order they appear in buydbs. Every other type gets
     * the fixed pair 01 and 04.
     */
    @Override
    public List<String> getDatabase() {
        List<String> dbs = new ArrayList<>();
        if (mUser.getType() == 2 || mUser.getType() == 3) {
            LogUtils.d("advancedSearch:" + mUser.getBuydbs());
            // Example: buydbs "01:1,02:1,04:0,05:1" splits into four entries. 01 is added, 02 is
            // flagged but is not one of the handled codes, 04 is skipped for flag 0, and 05 is
            // added, giving [01, 05]. A repeated entry such as "01:1,01:1" adds 01 twice.
            String[] s = mUser.getBuydbs().split(",");
            for (String i : s) {
                // Each entry must contain a colon, because j[1] is read without checking the split
                // length; only a flag of exactly "1" counts.
                String[] j = i.split(":");
                if (j[1].equals("1")) {
                    switch (j[0]) {
                        case "01":
                            dbs.add("01");
                            break;
                        case "04":
                            dbs.add("04");
                            break;
                        case "05":
                            dbs.add("05");
                            break;
                    }
                }
            }
        } else {
            // Users of any type other than 2 or 3 always get 01 and 04, whatever buydbs holds.
            dbs.add("01");
            dbs.add("04");
        }
        return dbs;
    }

    /**
     * True only for types 2 and 3 when some entry has code 05 with flag 1, returning at the first
     * match. For "01:1,05:0" it returns false; for "05:1" it returns true.
     */
    @Override
    public boolean hasIndex() {
        if (mUser.getType() == 2 || mUser.getType() == 3) {
            LogUtils.d("advancedSearch:" + mUser.getBuydbs());
            String[] s = mUser.getBuydbs().split(",");
            for (String i : s) {
                String[] j = i.split(":");
                // Uses the same code:flag parsing as getDatabase, so the same colon requirement
                // applies.
                if (j[1].equals("1")) {
                    switch (j[0]) {
                        case "05":
                            return true;
                    }
                }
            }
        }
        return false;
    }
}

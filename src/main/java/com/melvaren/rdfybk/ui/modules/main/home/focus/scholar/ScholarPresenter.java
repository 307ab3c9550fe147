/*
 * Presenter for the scholar focus screen. It reads the stored user from preferences on every call
 * and uses its ids, name and bought databases to fetch followed scholars, run searches, and load
 * subject trees and years. Results go to the view on the main thread through the chain's lifecycle
 * binding. Followed-scholar, search and cancel failures reach the view through showError, and
 * search and cancel also close the dialog first. Tree and year failures are only logged. It also
 * answers two local questions without a request: whether the index is available, and the fixed
 * list of subjects.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.scholar;

import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.SubjectBean;
import com.melvaren.rdfybk.data.model.User;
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

public class ScholarPresenter extends BasePresenter<ScholarContract.View>
        implements ScholarContract.Presenter {

    @Inject
    public ScholarPresenter(Repository repository) {
        super(repository);

    }


    @Override
    public void getFocusScholar(int pageIndex, int pageSize) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory()
                .getsRetrofit().create(ApiServer.class)
                .getFocusScholar(user.getUsername(), user.getUserid(), pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean data) throws Exception {
                        getView().showFocusScholar(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void search(String queryJson, String field) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory()
                .getsRetrofit().create(ApiServer.class)
                .search(queryJson, field, Utils.changeBuyDbs(user.getBuydbs()), user.getCustomId(), 1, user.getUserid(), user.getUsername(),
                        0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FullDataBean>() {
                    @Override
                    public void accept(FullDataBean data) throws Exception {
                        getView().showSearchData(data);
                    }
                }, new Consumer<Throwable>() {
                    // This request reports failure to the view. The dialog is dismissed
                    // before the error message is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs the failing query JSON together with the message, so the request
                        // that failed can be seen.
                        LogUtils.i("fullYearBean5" + throwable.getMessage() + ":" + queryJson);
                        getView().dismissDialog();
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getTreeCode() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Loads the subject tree for the user's custom id with false as the second argument. The
        // view gets the Reply's data.
        mRepository.getFullSubject(user.getCustomId(), false)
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
                        LogUtils.i("fullYearBean4" + throwable.getMessage());
                    }
                });
    }

    @Override
    public boolean hasIndex() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Only user types 2 and 3 are checked. Every other type gets false without reading the
        // bought databases.
        if (user.getType() == 2 || user.getType() == 3) {

            LogUtils.d("advancedSearch:" + user.getBuydbs());
            // Entries look like "code:flag"; the index is available when code 05 has flag 1
            String[] buydbs = user.getBuydbs().split(",");
            // Returns on the first entry whose flag is "1" and whose code is "05": "01:1,05:1"
            // gives true, while "05:0" or "01:1" alone gives false.
            for (String buydb : buydbs) {
                String[] sBuydb = buydb.split(":");
                if (sBuydb[1].equals("1")) {
                    switch (sBuydb[0]) {
                        case "05":
                            return true;
                    }
                }
            }

        }
        return false;
    }

    @Override
    public void cancelScholar(int id, int position) {
        // Cancels by record id. The caller's position comes back with the reply so the view can
        // update that row.
        mRepository.getRetrofitFactory()
                .getsRetrofit().create(ApiServer.class).cancelScholar(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean data) throws Exception {
                        getView().showCancelResult(data, position);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().dismissDialog();
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getYear() {
        // Runs two loads with the same arguments: first with requestNetWork false, then with it
        // true. Only the first one's reply reaches the view.
        getYear(false);
        getYear(true);
    }

    private void getYear(boolean requestNetWork) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // The year request uses the user's id, name, custom id and custom name, with the class
        // code fixed at "01".
        mRepository.getFullYear(user.getUserid(), user.getUsername(), user.getCustomId(), "01", user.getCustomName(), requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullYearBean>>() {
                    @Override
                    public void accept(Reply<FullYearBean> fullYearBeanReply) throws Exception {
                        // The reply of the request made with requestNetWork true is dropped here.
                        // Its errors are still logged.
                        if (!requestNetWork) {
                            LogUtils.i("fullYearBean1");
                            getView().showYear(fullYearBeanReply.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean2" + throwable.getMessage());
                    }
                });
    }

    @Override
    public List<SubjectBean> getSubject() {
        // Builds a new list on each call, in display order. Code "05" is added last even though it
        // comes between "04" and "06" in code order.
        List<SubjectBean> subjects = new ArrayList<>();
        SubjectBean bean = new SubjectBean("01", "法律");
        subjects.add(bean);
        bean = new SubjectBean("02", "经济学与经济管理");
        subjects.add(bean);
        bean = new SubjectBean("03", "教育");
        subjects.add(bean);
        bean = new SubjectBean("04", "历史");
        subjects.add(bean);
        bean = new SubjectBean("06", "文学与艺术");
        subjects.add(bean);
        bean = new SubjectBean("07", "文化信息传播");
        subjects.add(bean);
        bean = new SubjectBean("08", "哲学");
        subjects.add(bean);
        bean = new SubjectBean("09", "政治学与社会学");
        subjects.add(bean);
        bean = new SubjectBean("05", "其它");
        subjects.add(bean);
        return subjects;
    }

}

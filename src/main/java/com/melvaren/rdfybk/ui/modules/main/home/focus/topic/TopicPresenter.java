/*
 * Loads and changes the data shown on the topic screen. Each network method reads the saved user
 * from the repository's preferences and builds a call from that user's fields. It runs on the
 * RxJava io scheduler, delivers on the Android main thread, passes through the view's
 * bindLifecycle and hands the result to a View show method. search and cancelScholar report
 * failures by dismissing the view's dialog and showing the error message; getFocusScholar,
 * getTreeCode and getYear only log them. hasIndex and getSubject return at once without the
 * network.
 */
package com.melvaren.rdfybk.ui.modules.main.home.focus.topic;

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

public class TopicPresenter extends BasePresenter<TopicContract.View> implements TopicContract.Presenter {
    @Inject
    public TopicPresenter(Repository repository) {
        super(repository);
    }

    /**
     * Requests the user's followed entries with the fixed arguments 0 and 1000 and passes the
     * whole CommonDataBean to showFocusScholar; a failure is only logged, so the view gets no
     * callback then.
     */
    @Override
    public void getFocusScholar() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .getFocusWord(user.getUserid(),0,1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showFocusScholar(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getFocusScholar:"+throwable.getMessage());
                    }
                });
    }

    /**
     * True only for users of type 2 or 3 whose getBuydbs list has code "05" with flag "1"; any
     * other type returns false without reading the list. For example "03:1,05:1" splits into
     * "03:1" and "05:1", the second matches and true is returned, while "05:0" or "03:1" alone
     * fall through to false.
     */
    @Override
    public boolean hasIndex() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        boolean found = false;

        if (user.getType()==2||user.getType()==3) {
            LogUtils.d("advancedSearch:"+user.getBuydbs());
            String[] str1;
            str1 = user.getBuydbs().split(",");
            // entries look like "<db code>:<flag>"; true when db "05" is enabled
            for (String str : str1) {
                String[] str2 = str.split(":");
                if (str2[1].equals("1")) {
                    switch (str2[0]) {
                        case "05":
                            return true;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Sends keyword and syfl together with the user's account fields, with getBuydbs first passed
     * through Utils.changeBuyDbs, and gives the FullDataBean to showSearchData. A failure both
     * closes the dialog and shows the throwable's message.
     */
    @Override
    public void search(String keyword, String syfl) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        LogUtils.i("fullYearBean5:"+keyword+","+user.getBuydbs()+","+user.getCustomId()
        +","+user.getUserid()+","+user.getUsername()+"syfl:"+syfl);
        mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class)
                .search(keyword,syfl,
                        Utils.changeBuyDbs(user.getBuydbs()),user.getCustomId(),1,user.getUserid(),
                        user.getUsername(),0,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FullDataBean>() {
                    @Override
                    public void accept(FullDataBean fullDataBean) throws Exception {
                        getView().showSearchData(fullDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean5"+throwable.getMessage()+":"+keyword);
                        getView().dismissDialog();
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    /**
     * Loads the subject tree for the user's customId through the repository, which wraps it in an
     * RxCache Reply; only the Reply's data reaches showTreeCode, and a failure is only logged.
     */
    @Override
    public void getTreeCode() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getFullSubject(user.getCustomId(),false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullSubjectBean>>() {
                    @Override
                    public void accept(Reply<FullSubjectBean> reply) throws Exception {
                        getView().showTreeCode(reply.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean4"+throwable.getMessage());
                    }
                });
    }

    /**
     * Deletes the entry with the given id, sent as a string, for the current user. position plays
     * no part in the request and is handed back unchanged to showCancelResult, letting the view
     * match the result to the row that started it.
     */
    @Override
    public void cancelScholar(int id,final int position) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getRetrofitFactory().getsRetrofit()
                .create(ApiServer.class)
                .delKeyWord(id+"",user.getUserid(),0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showCancelResult(commonDataBean,position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("cancelScholar:"+throwable.getMessage());
                        getView().dismissDialog();
                        getView().showError(throwable.getMessage());
                    }
                });
    }


    @Override
    public void getYear() {
        // show the cached data, then refresh the cache from the network
        getYear(false);
        // Both calls subscribe independently on the io scheduler, so this code does not fix which
        // finishes first; only the first one ever reaches showYear.
        getYear(true);
    }

    /**
     * Fetches the year data for the user with the fixed code "01" and the given requestNetWork
     * flag. The result is shown only when requestNetWork is false, so a network reply is dropped
     * here, and errors are only logged.
     */
    private void getYear(final boolean requestNetWork) {
        final User user = mRepository.getPreferencesHelper().getUserInfo();
        mRepository.getFullYear(user.getUserid(),user.getUsername(),user.getCustomId(),"01",user.getCustomName(),requestNetWork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullYearBean>>() {
                    @Override
                    public void accept(Reply<FullYearBean> reply) throws Exception {
                        if (!requestNetWork){
                            LogUtils.i("fullYearBean1");
                            getView().showYear(reply.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("fullYearBean2"+throwable.getMessage());
                    }
                });
    }

    /**
     * Builds a new list on each call with nine fixed subject codes and labels; code "05" is placed
     * last rather than between "04" and "06", so the list order is not the code order.
     */
    @Override
    public List<SubjectBean> getSubject() {
        List<SubjectBean> mData = new ArrayList<>();
        mData.add(new SubjectBean("01", "法律"));
        mData.add(new SubjectBean("02", "经济学与经济管理"));
        mData.add(new SubjectBean("03", "教育"));
        mData.add(new SubjectBean("04", "历史"));
        mData.add(new SubjectBean("06", "文学与艺术"));
        mData.add(new SubjectBean("07", "文化信息传播"));
        mData.add(new SubjectBean("08", "哲学"));
        mData.add(new SubjectBean("09", "政治学与社会学"));
        mData.add(new SubjectBean("05", "其它"));
        return mData;
    }


}

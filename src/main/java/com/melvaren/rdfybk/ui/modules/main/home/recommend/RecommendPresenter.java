/*
 * Loads the pieces of the home recommend screen and hands each result to the view. Each network
 * method builds an RxJava chain that subscribes on the io scheduler and observes on the Android
 * main thread, so view callbacks run on the UI thread. The user's type, read from the repository's
 * preferences, decides what is requested. Types 2 and 3 send their customId for push articles,
 * request custom data and list only purchased databases. Types 1 and 3 request subject data.
 * getDbList is synchronous and returns its list directly instead of calling the view.
 */
package com.melvaren.rdfybk.ui.modules.main.home.recommend;

import android.content.Context;

import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.BannerBean;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.DbItemBean;
import com.melvaren.rdfybk.data.model.FullArticleBean;
import com.melvaren.rdfybk.data.model.PushArticleBean;
import com.melvaren.rdfybk.data.model.User;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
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

public class RecommendPresenter extends
        BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {
    @Inject
    public RecommendPresenter(Repository repository) {
        super(repository);
    }

    @Override
    public void getBanner(String keyType) {

        // Replies come wrapped in an RxCache Reply, and only getData() reaches the view. The error
        // consumer is empty, so a failure leaves the banner as it was.
        mRepository.getBanner(keyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<BannerBean>>() {
                    @Override
                    public void accept(Reply<BannerBean> bannerBeanReply) throws Exception {
                        getView().showBanner(bannerBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    @Override
    public void getPushArticleList(int pageSize) {
        // Only types 2 and 3 can send their own id, and only when Utils.isEmpty rejects the
        // concatenated text. Every other case sends "0". For example, a type 1 user with customId
        // 57 still requests with "0".
        User user = mRepository.getPreferencesHelper().getUserInfo();
        String customId;
        if (user.getType() == 2 || user.getType() == 3) {
            if (!Utils.isEmpty(""+user.getCustomId())) {
                customId = ""+user.getCustomId();
            } else {
                customId = "0";
            }
        } else {
            customId = "0";
        }
        // Logs the user's raw customId, which can differ from the value actually sent.
        LogUtils.d("#### " + user.getCustomId());
        mRepository.getPushArticle(customId,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<PushArticleBean>>() {
                    @Override
                    public void accept(Reply<PushArticleBean> pushArticleBeanReply) throws Exception {
                        getView().showPushArticleList(pushArticleBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged. The view gets no call and keeps whatever it
                        // already shows.
                        LogUtils.d("推送加载失败"+throwable.getMessage());
                    }
                });
    }

    @Override
    public void getArticleList(int pageIndex, int pageSize) {
        mRepository.getArticleList(pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<FullArticleBean>>() {
                    @Override
                    public void accept(Reply<FullArticleBean> articleBeanReply) throws Exception {
                        getView().showArticleList(articleBeanReply.getData());
                    }
                }, new Consumer<Throwable>() {
                    // A failed page reaches the view as a failed result, which ends load-more.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("getArticleList:" + throwable.getMessage());
                        FullArticleBean failed = new FullArticleBean();
                        // errno -1 is what marks this empty bean as a failure for the view. Its
                        // other fields keep their defaults.
                        failed.setErrno(-1);
                        getView().showArticleList(failed);
                    }
                });
    }

    @Override
    public void getCustomData(Context context) {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Only types 2 and 3 request custom data. Other types return at once and the view is never
        // called.
        if (user.getType() == 2 || user.getType() == 3) {
            String url = "http://api.reprint.example/appapi/index?do=getcustomreprint_otherleftdata";
            LogUtils.d("CustomData Request URL: " + url);
            LogUtils.d("CustomData Parameters: " +
                    "\ncustomId=" + user.getCustomId() +
                    "\npageSize=3" +
                    "\npageIndex=0" +
                    "\nsearchType=3" +
                    "\nsearchWord=" +
                    "\nisHomePage=1" +
                    "\ntitle=" +
                    "\nauthor=" +
                    "\norderBy=" +
                    "\nisAsc=true" +
                    "\nphoneCode=" + Utils.deviceInfo(context) +
                    "\nuserId=" + user.getUserid());
            // The Retrofit service is used directly rather than through a repository method. So,
            // unlike the three methods above, the response is a plain CustomDataBean with no Reply
            // wrapper to unwrap.
            mRepository.getRetrofitFactory().getsRetrofit()
                    .create(ApiServer.class)
                    .ReprintSearch(
                            user.getCustomId(),
                            3,
                            0,
                            3,
                            "",
                            1,
                            "",
                            "",
                            "",
                            true,
                            "",
                            "",
                            Utils.deviceInfo(context),
                            user.getUserid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<CustomDataBean>() {
                        @Override
                        public void accept(CustomDataBean customDataBeanReply) throws Exception {
                            LogUtils.d("CustomData Response: " + customDataBeanReply.toString());
                            getView().showCustomData(customDataBeanReply);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.e("CustomData Error: " + throwable.getMessage());
                            // The view receives an empty message. The error detail goes only to
                            // the log line above.
                            getView().showError("");
                        }
                    });
        }
    }

    @Override
    public void getSubject() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        // Subject data is gated on types 1 and 3, a different set from the custom data check. So a
        // type 3 user triggers both requests, and a type 2 user only the custom one.
        if (user.getType() == 1 || user.getType() == 3) {
            // Like the custom data call, this bypasses the repository's Reply-wrapped methods and
            // delivers a plain FullDataBean.
            mRepository.getRetrofitFactory().getsRetrofit()
                    .create(ApiServer.class)
                    .getSubjectData(
                            user.getUserid(),
                            3,
                            1,
                            0,
                            3,
                            "1995"
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getView().bindLifecycle())
                    .subscribe(new Consumer<FullDataBean>() {
                        @Override
                        public void accept(FullDataBean subjectDataBeanReply) throws Exception {
                            getView().showSubjectData(subjectDataBeanReply);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // As with custom data, the view only gets an empty error message.
                            getView().showError("");
                        }
                    });
        }
    }

    @Override
    public List<DbItemBean> getDbList() {
        User user = mRepository.getPreferencesHelper().getUserInfo();
        List<DbItemBean> listDb = new ArrayList<>();
        try {
            // Types 2 and 3 see only the databases they bought. Every other type gets a fixed list
            // of four, in the order 01, 06, 02, 03.
            if (user.getType() == 2 || user.getType() == 3) {
                LogUtils.d("getBuydbs:" + user.getBuydbs());
                // entries look like "code:flag", only flag "1" is available
                String[] list1 = user.getBuydbs().split(",");
                LogUtils.d("getBuydbs:" + list1.length);
                // Items are added in the order the entries appear. For example, "01:1,02:0,06:1"
                // yields 01 then 06. A code repeated with flag 1 is added twice, and codes outside
                // 01 to 06 are skipped by the switch.
                for (String dbs : list1) {
                    String[] lists = dbs.split(":");
                    // An entry without a colon makes lists[1] throw. The catch below then ends the
                    // loop, and the items added so far are returned. A null buydbs string throws
                    // on split and so yields an empty list.
                    if (lists[1].equals("1")) {
                        switch (lists[0]) {
                            case "01":
                                listDb.add(new DbItemBean(R.mipmap.quanwen, "全文数据库", "01"));
                                break;
                            case "02":
                                listDb.add(new DbItemBean(R.mipmap.zhuanti, "专题研究库", "02"));
                                break;
                            case "03":
                                listDb.add(new DbItemBean(R.mipmap.baokanzaiyao, "报刊摘要库", "03"));
                                break;
                            case "04":
                                listDb.add(new DbItemBean(R.mipmap.baokansuoyin, "报刊索引库", "04"));
                                break;
                            case "05":
                                listDb.add(new DbItemBean(R.mipmap.mulusuoyin, "目录索引库", "05"));
                                break;
                            case "06":
                                listDb.add(new DbItemBean(R.mipmap.shuziqikan, "数字期刊库", "06"));
                                break;
                        }
                    }
                }
            } else {
                // The fallback list ignores buydbs entirely and always has exactly these four
                // entries.
                listDb.add(new DbItemBean(R.mipmap.quanwen, "全文数据库", "01"));
                listDb.add(new DbItemBean(R.mipmap.shuziqikan, "数字期刊库", "06"));
                listDb.add(new DbItemBean(R.mipmap.zhuanti, "专题研究库", "02"));
                listDb.add(new DbItemBean(R.mipmap.baokanzaiyao, "报刊摘要库", "03"));
            }

            LogUtils.d("getBuydbs:" + listDb.size());
        } catch (Exception e) {

        }
        // The result is never null. It may be empty, or partial when parsing stopped at a
        // malformed entry.
        return listDb;
    }

    @Override
    public String getCustomDes() {
        // Appends a fixed suffix to the user's custom name. A null name is rendered by string
        // concatenation as the text "null".
        return mUser.getCustomName() + " 转载文章";
    }
}

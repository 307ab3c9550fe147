package com.melvaren.rdfybk.data.source.net;

import android.content.Context;

import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.data.model.BannerBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FullArticleBean;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.PeriodicalListBean;
import com.melvaren.rdfybk.data.model.PushArticleBean;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;
import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalInfoBean;
import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;
import com.melvaren.rdfybk.data.source.local.PreferencesHelper;
import com.melvaren.rdfybk.di.qualifier.ApplicationContext;
import com.melvaren.rdfybk.utils.NetWorkUtil;
import com.melvaren.rdfybk.utils.Utils;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class Repository {

    private final ApiServer mApiServer;
    private final CacheProviders mCacheProviders;

    private Context mContext;
    private PreferencesHelper preferencesHelper;
    private RetrofitFactory mRetrofitFactory;

    public RetrofitFactory getRetrofitFactory() {
        return mRetrofitFactory;
    }

    public PreferencesHelper getPreferencesHelper() {
        return preferencesHelper;
    }

    @Inject
    public Repository(@ApplicationContext Context context, PreferencesHelper preferencesHelper,
                      RetrofitFactory retrofitFactory) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        File cacheDir = new File(context.getFilesDir(), "rxcache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        mCacheProviders = new RxCache.Builder().persistence(cacheDir, new GsonSpeaker())
                .using(CacheProviders.class);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.periodicals.example/appapi/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = retrofit.create(ApiServer.class);
        this.mContext = context;
        this.preferencesHelper = preferencesHelper;
        this.mRetrofitFactory = retrofitFactory;
    }

    public Observable<Reply<SearchHistoryBean>> getSearchHistory(String id, String key, int pagerSize,
                                                                  int pageOne, int force) {
        return mCacheProviders.getSearchHistory(
                mApiServer.getSearchHistory(id, key, pagerSize, pageOne, force),
                new DynamicKey(key + "0"), new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<SpecialDbListBean>> getSpecialList(String record) {
        return mCacheProviders.getSpecialList(
                mApiServer.getSpecialList("getztlistandrec", record),
                new DynamicKey(record), new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    /* ZT */

    public Observable<Reply<SummarySubjectBean>> getSummarySubject(String data, boolean update) {
        return mCacheProviders.getSummarySubject(
                mApiServer.getSummarySubject("getwzsubclass", data),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    public Observable<Reply<SummaryYearBean>> getSummaryYear(String data, boolean update) {
        return mCacheProviders.getSummaryYear(
                mApiServer.getSummaryYear("wzgetallyear", data),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    /* BK */

    public Observable<Reply<SummaryYearBean>> getIndexYear(String data, boolean update) {
        return mCacheProviders.getIndexYear(
                mApiServer.getSummaryYear("bkgetallyear", data),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    public Observable<Reply<DoubleSubjectBean>> getIndexSubject(String data, boolean update) {
        return mCacheProviders.getIndexSubject(
                mApiServer.getDoubleSubject("getbksubclass", data),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    // Offline, only the first page may be served from the cache
    public Observable<Reply<SummaryBean>> getIndexData(String data, int mPageNumber, String mOrderSort) {
        return mCacheProviders.getIndexData(
                mApiServer.getIndexData("bksearch", data, mOrderSort),
                new DynamicKeyGroup(data + "0", mPageNumber),
                new EvictDynamicKeyGroup(NetWorkUtil.isNetworkConnected(mContext) || mPageNumber != 1));
    }

    /* ML */

    public Observable<Reply<ContentsSubjectBean>> getContentsSubject(String data, boolean update) {
        return mCacheProviders.getContentsSubject(
                mApiServer.getContentsSubject("getmlsubclass", data),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    public Observable<Reply<FullYearBean>> getFullYear(String data, String centralContentCode,
                                                       String fullImageUrl, String fullImage,
                                                       String dailyImage, boolean update) {
        return mCacheProviders.getFullYear(
                mApiServer.getFullYear("getallyear", data, centralContentCode, fullImageUrl, fullImage, dailyImage),
                new DynamicKey(fullImageUrl + "0"), new EvictDynamicKey(update));
    }

    public Observable<Reply<FullSubjectBean>> getFullSubject(String data, boolean update) {
        return mCacheProviders.getFullSubject(
                mApiServer.getFullSubject("getallbuyclassstring", data, "01"),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    /* QBK */

    public Observable<Reply<SummaryBean>> getPeriodicalData(String data, String classId, String year,
                                                            int pageSize, int mPageNumber, String sort) {
        return mCacheProviders.getPeriodicalData(
                mApiServer.getPeriodicalData(data, classId, year, pageSize, mPageNumber, sort),
                new DynamicKeyGroup(data + classId + year, mPageNumber),
                new EvictDynamicKeyGroup(NetWorkUtil.isNetworkConnected(mContext) || mPageNumber != 1));
    }

    public Observable<Reply<PeriodicalListBean>> getRecommendPeriodical(String data, String classId, String sort) {
        return mCacheProviders.getRecommendPeridical(
                mApiServer.getRecommendPeriodcal("getqklistbyclass", data, classId, sort),
                new EvictProvider(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<FocusPeriodicalBean>> getFocusPeriodical(String data, String userId, int pageSize,
                                                                     int mPageNumber, String key) {
        return mCacheProviders.getFocusPeriodical(
                mApiServer.getFocusPeriodical(data, userId, pageSize, mPageNumber, key),
                new DynamicKey(key + "0"), new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<BannerBean>> getBanner(String data) {
        return mCacheProviders.getBanner(
                mApiServer.getBanner(data),
                new EvictProvider(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<LoginCheckBean>> loginCheck(String queueTable, String deviceCode, String phoneCode) {
        return mCacheProviders.LoginCheck(
                mApiServer.loginCheck(queueTable, deviceCode, phoneCode, ""),
                new DynamicKey(deviceCode + "0"), new EvictDynamicKey(Utils.isEmpty(deviceCode)));
    }

    public Observable<Reply<PushArticleBean>> getPushArticle(String tableName, int cableRound) {
        return mCacheProviders.getPushArticle(
                mApiServer.getPushArticle(tableName, cableRound),
                new EvictProvider(NetWorkUtil.isNetworkConnected(mContext)));
    }

    /* DbDetail */

    public Observable<Reply<DbDetailBean>> getDbDetail(String data, String detailURL, String aClass) {
        return mCacheProviders.getDbDetail(
                mApiServer.getDbDetail(data, detailURL, aClass),
                new DynamicKey(data + detailURL), new EvictDynamicKey(false));
    }

    public Observable<Reply<CommonDataBean>> getPdfDownLink(String data, String detailURL, String aClass,
                                                            String tableName, String extra) {
        return mCacheProviders.getPdfDownLink(
                mApiServer.getPdfDownLink(data, detailURL, aClass, tableName, extra),
                new DynamicKey(data + detailURL + aClass + tableName), new EvictDynamicKey(false));
    }

    /* Article */

    public Observable<Reply<FullArticleBean>> getArticleList(int count, int page) {
        return mCacheProviders.getArticleList(
                mApiServer.getArticleList(count, page), new DynamicKey(page),
                new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<ArticleDetailBean>> getArticleDetail(String id) {
        return mCacheProviders.getArticleDetail(
                mApiServer.getArticleDetail(id), new DynamicKey(id),
                new EvictDynamicKey(false));
    }

    public Observable<Reply<PeriodicalInfoBean>> getPeriodicalInfo(String qkId, String pageNum) {
        return mCacheProviders.getPeriodicalInfo(
                mApiServer.getPeriodicalInfo(qkId, pageNum), new DynamicKey(qkId),
                new EvictDynamicKey(false));
    }

    public Observable<Reply<CommonDataBean>> getPeriodicalIntro(String proId, String pageNum) {
        return mCacheProviders.getPeriodicalIntro(
                mApiServer.getPeriodicalIntro(proId, pageNum), new DynamicKey(proId),
                new EvictDynamicKey(false));
    }

    /* Special */

    public Observable<Reply<SpecialSubjectBean>> getSpecialSubject(String id) {
        return mCacheProviders.getSpecialSubject(
                mApiServer.getSpecialSubject(id), new DynamicKey(id),
                new EvictDynamicKey(false));
    }
}

/*
 * Fetches the app's remote data through RxCache. Each public method builds an ApiServer call,
 * hands it as the loader to the matching CacheProviders method, and chooses the cache key and
 * whether to evict. The constructor creates the disk-backed cache and the Retrofit client once,
 * and every method shares them. Eviction comes from one of three places: the caller's update flag,
 * the network state (online means refetch, offline means use the stored copy), or a fixed false
 * that keeps the stored copy until it expires.
 */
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

/**
 * This scope makes the injector reuse one instance, and with it one RxCache and one Retrofit
 * client.
 */
@Singleton
public class Repository {

    /**
     * Retrofit Observables built with RxJava2CallAdapterFactory are cold, so no request is sent
     * until the cache subscribes, and building one per call costs nothing when a stored copy is
     * served.
     */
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
        // Timeouts are in minutes, so a stalled request can hold its subscription for ten minutes
        // while connecting and fifteen while reading or writing, and OkHttp retries failed
        // connection attempts itself.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(15, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .build();

        // The cache sits in the app's private files directory under "rxcache", so entries survive
        // restarts but go away when the app's data is cleared.
        File cacheDir = new File(context.getFilesDir(), "rxcache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // GsonSpeaker serialises stored data to JSON in that directory, and using returns the
        // proxy that implements the CacheProviders methods.
        mCacheProviders = new RxCache.Builder().persistence(cacheDir, new GsonSpeaker())
                .using(CacheProviders.class);

        // The call adapter lets ApiServer methods return Observables that can serve as loaders,
        // and the Gson converter parses response bodies into the bean types.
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

    /**
     * The key is uid plus "0", so pageIndex, pageSize and anySearch do not split entries. Online,
     * the entry is evicted and refetched. Offline, the last stored reply for that user is returned
     * whatever page is asked for.
     */
    public Observable<Reply<SearchHistoryBean>> getSearchHistory(String action, String uid, int pageIndex,
                                                                  int pageSize, int anySearch) {
        return mCacheProviders.getSearchHistory(
                mApiServer.getSearchHistory(action, uid, pageIndex, pageSize, anySearch),
                new DynamicKey(uid + "0"), new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<SpecialDbListBean>> getSpecialList(String customId) {
        return mCacheProviders.getSpecialList(
                mApiServer.getSpecialList("getztlistandrec", customId),
                new DynamicKey(customId), new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    /* ZT */

    public Observable<Reply<SummarySubjectBean>> getSummarySubject(String data, boolean update) {
        // The caller's update flag decides eviction: true forces the loader, and false reuses a
        // stored copy for up to ten days. For example, data "abc" is stored under "abc0".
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
        // It calls the same API method as getSummaryYear with the action "bkgetallyear", and
        // stores the result in getIndexYear's own store.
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
    public Observable<Reply<SummaryBean>> getIndexData(String customId, int pageNumber, String queryJson) {
        // Trace of the eviction rule. Online, every page evicts and refetches. Offline page 1
        // gives false || false, so a stored first page is returned. Offline page 3 gives false ||
        // true, so the loader runs. queryJson is not part of the key, so different queries for the
        // same page share one entry.
        return mCacheProviders.getIndexData(
                mApiServer.getIndexData("bksearch", customId, queryJson),
                new DynamicKeyGroup(customId + "0", pageNumber),
                new EvictDynamicKeyGroup(NetWorkUtil.isNetworkConnected(mContext) || pageNumber != 1));
    }

    /* ML */

    public Observable<Reply<ContentsSubjectBean>> getContentsSubject(String data, boolean update) {
        return mCacheProviders.getContentsSubject(
                mApiServer.getContentsSubject("getmlsubclass", data),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    /**
     * Only customId plus "0" forms the key, so calls that differ only in uid, userName, dbCode or
     * customName share one entry for up to two hours.
     */
    public Observable<Reply<FullYearBean>> getFullYear(String uid, String userName,
                                                       String customId, String dbCode,
                                                       String customName, boolean update) {
        return mCacheProviders.getFullYear(
                mApiServer.getFullYear("getallyear", uid, userName, customId, dbCode, customName),
                new DynamicKey(customId + "0"), new EvictDynamicKey(update));
    }

    /**
     * The fixed "01" goes out as the third request argument on every call, and the update flag
     * controls eviction.
     */
    public Observable<Reply<FullSubjectBean>> getFullSubject(String data, boolean update) {
        return mCacheProviders.getFullSubject(
                mApiServer.getFullSubject("getallbuyclassstring", data, "01"),
                new DynamicKey(data + "0"), new EvictDynamicKey(update));
    }

    /* QBK */

    public Observable<Reply<SummaryBean>> getPeriodicalData(String pdcCode, String pdcYear, String pdcNo,
                                                            int pageSize, int pageIndex, String customId) {
        // The key joins pdcCode, pdcYear and pdcNo with no separator, so "X", "2020", "05" on page
        // 2 lands in group 2 of key "X202005". Eviction uses the same rule as getIndexData.
        return mCacheProviders.getPeriodicalData(
                mApiServer.getPeriodicalData(pdcCode, pdcYear, pdcNo, pageSize, pageIndex, customId),
                new DynamicKeyGroup(pdcCode + pdcYear + pdcNo, pageIndex),
                new EvictDynamicKeyGroup(NetWorkUtil.isNetworkConnected(mContext) || pageIndex != 1));
    }

    /**
     * There is no key, so one stored list covers every treeCode, customId and userId. Offline, the
     * last list fetched is returned for any arguments.
     */
    public Observable<Reply<PeriodicalListBean>> getRecommendPeriodical(String treeCode, String customId, String userId) {
        return mCacheProviders.getRecommendPeridical(
                mApiServer.getRecommendPeriodcal("getqklistbyclass", treeCode, customId, userId),
                new EvictProvider(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<FocusPeriodicalBean>> getFocusPeriodical(String title, String treeCode, int pageIndex,
                                                                     int pageSize, String userId) {
        return mCacheProviders.getFocusPeriodical(
                mApiServer.getFocusPeriodical(title, treeCode, pageIndex, pageSize, userId),
                new DynamicKey(userId + "0"), new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    /**
     * This is a single-entry provider: online it is cleared and refetched, and offline the last
     * banner reply is returned whatever data holds.
     */
    public Observable<Reply<BannerBean>> getBanner(String data) {
        return mCacheProviders.getBanner(
                mApiServer.getBanner(data),
                new EvictProvider(NetWorkUtil.isNetworkConnected(mContext)));
    }

    /**
     * Eviction depends on the device code, not the network. If Utils.isEmpty reports deviceCode
     * empty, the check is sent again. Otherwise the reply stored under deviceCode plus "0" is
     * reused for up to thirty days.
     */
    public Observable<Reply<LoginCheckBean>> loginCheck(String queueTable, String deviceCode, String phoneCode) {
        return mCacheProviders.LoginCheck(
                mApiServer.loginCheck(queueTable, deviceCode, phoneCode, ""),
                new DynamicKey(deviceCode + "0"), new EvictDynamicKey(Utils.isEmpty(deviceCode)));
    }

    public Observable<Reply<PushArticleBean>> getPushArticle(String customId, int pageSize) {
        return mCacheProviders.getPushArticle(
                mApiServer.getPushArticle(customId, pageSize),
                new EvictProvider(NetWorkUtil.isNetworkConnected(mContext)));
    }

    /* DbDetail */

    public Observable<Reply<DbDetailBean>> getDbDetail(String artId, String dbCode, String userId) {
        // Eviction is never requested, so the network is used only when artId plus dbCode has no
        // entry or the entry is over thirty days old.
        return mCacheProviders.getDbDetail(
                mApiServer.getDbDetail(artId, dbCode, userId),
                new DynamicKey(artId + dbCode), new EvictDynamicKey(false));
    }

    /**
     * The key joins pdcCode, pdcYear, pdcNo and title, and artId is sent but is not part of the
     * key.
     */
    public Observable<Reply<CommonDataBean>> getPdfDownLink(String pdcCode, String pdcYear, String pdcNo,
                                                            String title, String artId) {
        return mCacheProviders.getPdfDownLink(
                mApiServer.getPdfDownLink(pdcCode, pdcYear, pdcNo, title, artId),
                new DynamicKey(pdcCode + pdcYear + pdcNo + title), new EvictDynamicKey(false));
    }

    /* Article */

    public Observable<Reply<FullArticleBean>> getArticleList(int count, int page) {
        // DynamicKey(page) keys by page number alone, so count does not separate entries.
        return mCacheProviders.getArticleList(
                mApiServer.getArticleList(count, page), new DynamicKey(page),
                new EvictDynamicKey(NetWorkUtil.isNetworkConnected(mContext)));
    }

    public Observable<Reply<ArticleDetailBean>> getArticleDetail(String id) {
        return mCacheProviders.getArticleDetail(
                mApiServer.getArticleDetail(id), new DynamicKey(id),
                new EvictDynamicKey(false));
    }

    public Observable<Reply<PeriodicalInfoBean>> getPeriodicalInfo(String pdcCode, String customId) {
        return mCacheProviders.getPeriodicalInfo(
                mApiServer.getPeriodicalInfo(pdcCode, customId), new DynamicKey(pdcCode),
                new EvictDynamicKey(false));
    }

    /**
     * Keying matches getPeriodicalInfo, but this is a separate provider, so the intro and the info
     * for one pdcCode do not collide.
     */
    public Observable<Reply<CommonDataBean>> getPeriodicalIntro(String pdcCode, String customId) {
        return mCacheProviders.getPeriodicalIntro(
                mApiServer.getPeriodicalIntro(pdcCode, customId), new DynamicKey(pdcCode),
                new EvictDynamicKey(false));
    }

    /* Special */

    public Observable<Reply<SpecialSubjectBean>> getSpecialSubject(String id) {
        return mCacheProviders.getSpecialSubject(
                mApiServer.getSpecialSubject(id), new DynamicKey(id),
                new EvictDynamicKey(false));
    }
}

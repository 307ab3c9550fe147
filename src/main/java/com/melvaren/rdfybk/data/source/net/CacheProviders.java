/*
 * Declares the RxCache providers that sit between the app and its HTTP API. Each method takes an
 * Observable that loads fresh data and a key or eviction argument, and returns the data wrapped in
 * Reply, which also records where the data came from. RxCache returns a stored copy while it is
 * within its @LifeCache lifetime and has not been evicted. Otherwise it subscribes to the loader
 * and stores the result on disk. Keys split one provider's store into entries, so different
 * arguments do not overwrite each other, and Repository builds the loaders, keys and eviction
 * flags.
 */
package com.melvaren.rdfybk.data.source.net;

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
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalInfoBean;
import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * Nothing implements this interface by hand: Repository gets an implementation from
 * RxCache.Builder.using, which reads each method's annotation and argument types, so adding a
 * provider only needs a new method here.
 */
public interface CacheProviders {

    /*  Index 首页 */
    /*--------------------------------------------------------------*/

    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummaryYearBean>> getSummaryYear(Observable<SummaryYearBean> summaryYear,
                                                       DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * The lifetime is ten days, not the 9999 days of its neighbours, so an entry older than that
     * goes back to the loader even when the eviction flag is false.
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummarySubjectBean>> getSummarySubject(Observable<SummarySubjectBean> summarySubject,
                                                             DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Data is stored per key and per group within that key, and EvictDynamicKeyGroup drops only
     * the entry for that key and group, so the key's other groups stay in place.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummaryBean>> getSummaryData(Observable<SummaryBean> summaryData, DynamicKeyGroup keyGroup,
                                                   EvictDynamicKeyGroup evictDynamicKeyGroup);

    //---------------------------------------------------------------

    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummaryYearBean>> getIndexYear(Observable<SummaryYearBean> indexYear,
                                                     DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * It uses the same key scheme as getIndexYear, but each provider method keeps its own store,
     * so the two never share entries.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<DoubleSubjectBean>> getIndexSubject(Observable<DoubleSubjectBean> indexSubject,
                                                          DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Repository passes the page number as the group, so each page of a listing is a separate
     * entry under one key.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummaryBean>> getIndexData(Observable<SummaryBean> indexData, DynamicKeyGroup keyGroup,
                                                 EvictDynamicKeyGroup evictDynamicKeyGroup);


    /*  Contents  目次 */
    /*---------------------------------------------------------------*/

    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ContentsSubjectBean>> getContentsSubject(Observable<ContentsSubjectBean> contentsSubject,
                                                               DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * It has the same value type as getSummaryData and getIndexData and is stored by key and group
     * in the same way.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummaryBean>> getContentsData(Observable<SummaryBean> contentsData, DynamicKeyGroup keyGroup,
                                                    EvictDynamicKeyGroup evictDynamicKeyGroup);

    /*  Full 期刊 */
    /*------------------------------------------------------------*/

    @LifeCache(duration = 2, timeUnit = TimeUnit.HOURS)
    Observable<Reply<FullYearBean>> getFullYear(Observable<FullYearBean> fullYear,
                                                 DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Like getFullYear it has a two-hour lifetime, so any call more than two hours after the entry
     * was stored reaches the loader.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.HOURS)
    Observable<Reply<FullSubjectBean>> getFullSubject(Observable<FullSubjectBean> fullSubject,
                                                       DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * At ten minutes this is the shortest lifetime here, and entries are grouped like
     * getSummaryData.
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FullDataBean>> getFullData(Observable<FullDataBean> fullData,
                                                 DynamicKeyGroup keyGroup, EvictDynamicKeyGroup evictDynamicKeyGroup);

    /*  Special 专题 */
    /*------------------------------------------------------------*/

    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SpecialSubjectBean>> getSpecialSubject(Observable<SpecialSubjectBean> specialSubject,
                                                             DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * With a 9999-day lifetime, an entry changes only when the loader runs, which happens when
     * nothing is stored yet or the caller evicts.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SpecialDbListBean>> getSpecialList(Observable<SpecialDbListBean> specialDbList,
                                                         DynamicKey key, EvictDynamicKey evictDynamicKey);


    /*  Periodical 期刊 */
    /*-----------------------------------------------------------*/

    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<PeriodicalListBean>> getRecommendPeridical(Observable<PeriodicalListBean> peridicalList,
                                                                 EvictProvider evictProvider);

    /**
     * The lifetime is thirty days, and the pages of one issue sit under one key with the page
     * index as the group.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SummaryBean>> getPeriodicalData(Observable<SummaryBean> contentsData, DynamicKeyGroup keyGroup,
                                                      EvictDynamicKeyGroup evictDynamicKeyGroup);

    /**
     * This is a single-key provider, so a true EvictDynamicKey replaces only the entry stored for
     * that key.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<FocusPeriodicalBean>> getFocusPeriodical(Observable<FocusPeriodicalBean> summaryList,
                                                               DynamicKey key, EvictDynamicKey evictDynamicKey);

    /*  Other 其他 */
    /*---------------------------------------------------------*/

    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BannerBean>> getBanner(Observable<BannerBean> banner, EvictProvider evictProvider);

    /**
     * It shares CommonDataBean with getPdfDownLink, but the two providers keep separate stores, so
     * an intro and a download link under the same key never overwrite each other.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<CommonDataBean>> getPeriodicalIntro(Observable<CommonDataBean> introduction,
                                                          DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Entries last thirty days, and Repository keys them by periodical code.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<PeriodicalInfoBean>> getPeriodicalInfo(Observable<PeriodicalInfoBean> info, DynamicKey key,
                                                             EvictDynamicKey evictDynamicKey);


    /**
     * With EvictProvider and no key, the provider holds one entry, and a true flag clears all of
     * it before the loader runs.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<PushArticleBean>> getPushArticle(Observable<PushArticleBean> pushArticle, EvictProvider evictProvider);

    /**
     * Repository evicts here whenever the device is online, so the stored copy is what offline
     * calls receive.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<SearchHistoryBean>> getSearchHistory(Observable<SearchHistoryBean> searchHistory,
                                                           DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Repository always passes false here, so a stored detail is reused until it is thirty days
     * old.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<DbDetailBean>> getDbDetail(Observable<DbDetailBean> dbDetail,
                                                 DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Repository keys this provider by page number alone.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<FullArticleBean>> getArticleList(Observable<FullArticleBean> articleBeanObservable,
                                                       DynamicKey key, EvictDynamicKey evictDynamicKey);

    /**
     * Repository never evicts this provider, so within thirty days each article id reaches the
     * loader only on a cache miss.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<ArticleDetailBean>> getArticleDetail(Observable<ArticleDetailBean> articleDetail,
                                                           DynamicKey key, EvictDynamicKey evictDynamicKey);


    /**
     * RxCache stores each provider under its method name, so renaming any method here separates it
     * from entries already stored under the old name.
     */
    @LifeCache(duration = 30, timeUnit = TimeUnit.DAYS)
    Observable<Reply<LoginCheckBean>> LoginCheck(Observable<LoginCheckBean> loginCheck, DynamicKey key,
                                                  EvictDynamicKey evictDynamicKey);


    /**
     * The lifetime is 9999 days and Repository passes false, so once a link is stored for a key it
     * is answered from the cache from then on.
     */
    @LifeCache(duration = 9999, timeUnit = TimeUnit.DAYS)
    Observable<Reply<CommonDataBean>> getPdfDownLink(Observable<CommonDataBean> pdfDownLink,
                                                      DynamicKey key, EvictDynamicKey evictDynamicKey);
}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so each method describes one request
 * and Retrofit builds the implementation at runtime. Nearly every call is a GET to the relative
 * path "index", with the server action picked by a "do" query value that is either fixed in the
 * annotation or passed in by the caller. Every other argument becomes a URL query parameter,
 * except in the two multipart POSTs, which also carry body parts. Each method returns an RxJava
 * Observable that emits the parsed response as the declared model type, and the interface itself
 * holds no state.
 */
package com.melvaren.rdfybk.data.source.net;

import com.melvaren.rdfybk.data.model.AccountInfoBean;
import com.melvaren.rdfybk.data.model.ApplyInfoBean;
import com.melvaren.rdfybk.data.model.ArticleDetailBean;
import com.melvaren.rdfybk.data.model.BannerBean;
import com.melvaren.rdfybk.data.model.BrowseRecordBean;
import com.melvaren.rdfybk.data.model.BuyArticleBean;
import com.melvaren.rdfybk.data.model.CollectBean;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.data.model.FocusScholarBean;
import com.melvaren.rdfybk.data.model.FocusThePeriodicalBean;
import com.melvaren.rdfybk.data.model.FullArticleBean;
import com.melvaren.rdfybk.data.model.LoginCheckBean;
import com.melvaren.rdfybk.data.model.PeriodicalListBean;
import com.melvaren.rdfybk.data.model.PrePayBean;
import com.melvaren.rdfybk.data.model.PushArticleBean;
import com.melvaren.rdfybk.data.model.ReprintCountBean;
import com.melvaren.rdfybk.data.model.ReprintHistoryBean;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;
import com.melvaren.rdfybk.data.model.UserBean;
import com.melvaren.rdfybk.data.model.UserInfoBean;
import com.melvaren.rdfybk.data.model.VersionBean;
import com.melvaren.rdfybk.data.model.WeChatPayResult;
import com.melvaren.rdfybk.data.model.WxAccessToken;
import com.melvaren.rdfybk.data.model.WxLoginBean;
import com.melvaren.rdfybk.data.model.WxUserInfo;
import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.DigitalContentBean;
import com.melvaren.rdfybk.data.model.db.DigitalSubjectBean;
import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;
import com.melvaren.rdfybk.data.model.db.FullYearBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalInfoBean;
import com.melvaren.rdfybk.data.model.db.PeriodicalTimeBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;
import com.melvaren.rdfybk.data.model.db.summary.SummaryYearBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each returned Observable is cold: no request is sent until it is subscribed, and each new
 * subscription sends the request again. For String query arguments, Retrofit leaves out a
 * parameter whose value is null, so callers can skip optional filters by passing null. Primitive
 * int and boolean arguments cannot be null and so are always sent.
 */
public interface ApiServer {

    /**
     * The banner count is a String, so any text is passed through URL-encoded and unchecked; null
     * drops "num" from the URL entirely.
     */
    @GET("index?do=HomeAdvertising")
    Observable<BannerBean> getBanner(@Query("num") String number);

    @GET("index?do=getintroduction")
    Observable<CommonDataBean> getPeriodicalIntro(@Query("pdccode") String pdccode, @Query("customid") String customid);

    /**
     * Both loginCheck overloads hit the same "logincheck" action. Java picks the overload at
     * compile time by argument count, so a one-argument call sends only "location" and never any
     * credentials.
     */
    @GET("index?do=logincheck")
    Observable<LoginCheckBean> loginCheck(@Query("location") String location);

    /**
     * The four credential values go out as plain query parameters in the order shown. Any that is
     * null is left out of the URL instead of being sent empty.
     */
    @GET("index?do=logincheck")
    Observable<LoginCheckBean> loginCheck(@Query("userid") String userid,
                                          @Query("uname") String uname,
                                          @Query("pwd") String pwd,
                                          @Query("usertype") String usertype);

    @GET("index?do=linkshare")
    Observable<CommonDataBean> getLinkShare(@Query("dbcode") String dbcode,
                                            @Query("artid") String artid);

    /**
     * The action is not fixed here: httpName becomes the "do" value, so one method can reach any
     * server action that answers with a DoubleSubjectBean shape. A null httpName drops "do" and
     * sends a bare "index" request.
     */
    @GET("index")
    Observable<DoubleSubjectBean> getDoubleSubject(@Query("do") String httpName,
                                                   @Query("customid") String customid);

    /**
     * Like getDoubleSubject, this takes the action name from the caller, and it also sends the
     * database code.
     */
    @GET("index")
    Observable<FullSubjectBean> getFullSubject(@Query("do") String httpName,
                                               @Query("customid") String customid,
                                               @Query("dbcode") String dbcode);

    /**
     * The Java parameter "custom" is sent under the key "customname"; the annotation key, not the
     * Java name, is what the server sees.
     */
    @GET("index")
    Observable<FullYearBean> getFullYear(@Query("do") String httpName,
                                         @Query("uid") String uid,
                                         @Query("uname") String userName,
                                         @Query("customid") String customid,
                                         @Query("dbcode") String dbcode,
                                         @Query("customname") String custom);

    /**
     * Another caller-chosen action; "data" is sent as one opaque String, so any structure inside
     * it is up to the caller.
     */
    @GET("index")
    Observable<SummaryBean> getIndexData(@Query("do") String httpName,
                                         @Query("customid") String customid,
                                         @Query("data") String data);

    @GET("index?do=qwsearch")
    Observable<FullDataBean> getFullData(@Query("data") String data,
                                         @Query("customid") String customid);

    /**
     * kuaku and shis are ints, so they are always present in the URL, while the String filters,
     * including dbcode, vanish when null. The query keys are used exactly as written and must not
     * be corrected, because the server matches them literally.
     */
    @GET("index?do=mutilsearchtow")
    Observable<FullDataBean> search(@Query("data") String data,
                                    @Query("syfl") String syfl,
                                    @Query("buydbs") String buydbs,
                                    @Query("customid") String customid,
                                    @Query("kuaku") int kuaku,
                                    @Query("userid") String userid,
                                    @Query("username") String username,
                                    @Query("shis") int shis,
                                    @Query("dbcode") String dbcode);

    @GET("index?do=getartbyself")
    Observable<DbDetailBean> getDbDetail(@Query("artid") String artid,
                                         @Query("dbcode") String dbcode,
                                         @Query("userid") String userid);

    /**
     * Paging uses pageindex and pagesize as ints, both always sent; for example, pagindex 2 with
     * pagesize 20 yields "&pageindex=2&pagesize=20". The two search pairs (stype1/swords1,
     * stype2/swords2) and the time range are Strings, so any of them can be left out by passing
     * null. ib is an int and is always sent.
     */
    @GET("index")
    Observable<SummaryBean> getSummaryData(@Query("do") String httpName,
                                           @Query("customid") String customid,
                                           @Query("pageindex") int pagindex,
                                           @Query("pagesize") int pagesize,
                                           @Query("order") String order,
                                           @Query("stype1") String stype1,
                                           @Query("swords1") String swords1,
                                           @Query("cd") String cd,
                                           @Query("stype2") String stype2,
                                           @Query("swords2") String swords2,
                                           @Query("ib") int ib,
                                           @Query("stime") String stime,
                                           @Query("etime") String etime);

    /**
     * This variant fixes the action to "mlsearch". The Java parameter cd goes out as "subscode",
     * unlike getSummaryData, which sends its cd as "cd". The signature has no ib parameter.
     */
    @GET("index?do=mlsearch")
    Observable<SummaryBean> getContentsData(@Query("customid") String customid,
                                            @Query("pageindex") int pagindex,
                                            @Query("pagesize") int pagesize,
                                            @Query("order") String order,
                                            @Query("stype1") String stype1,
                                            @Query("swords1") String swords1,
                                            @Query("subscode") String cd,
                                            @Query("stype2") String stype2,
                                            @Query("swords2") String swords2,
                                            @Query("stime") String stime,
                                            @Query("etime") String etime);

    @GET("index")
    Observable<SummaryYearBean> getSummaryYear(@Query("do") String httpName,
                                               @Query("customid") String customid);

    @GET("index")
    Observable<SummarySubjectBean> getSummarySubject(@Query("do") String httpName,
                                                     @Query("customid") String customid);

    /**
     * anysearch is an int and therefore always sent; callers cannot leave it out.
     */
    @GET("index")
    Observable<SearchHistoryBean> getSearchHistory(@Query("do") String httpName,
                                                   @Query("uid") String uid,
                                                   @Query("pageindex") int pageindex,
                                                   @Query("pagesize") int pagesize,
                                                   @Query("anysearch") int anysearch);

    @GET("index")
    Observable<ContentsSubjectBean> getContentsSubject(@Query("do") String httpName,
                                                       @Query("customid") String customid);

    /**
     * The order here is pagesize first, then pageindex, which is the reverse of getSummaryData.
     * Both are ints, so swapping them at a call site compiles silently and only shows up as wrong
     * paging.
     */
    @GET("index?do=getartlist")
    Observable<SummaryBean> getPeriodicalData(@Query("pdccode") String pdccode,
                                              @Query("pdcyear") String pdcyear,
                                              @Query("pdcno") String pdcno,
                                              @Query("pagesize") int pagesize,
                                              @Query("pageindex") int pageindex,
                                              @Query("customid") String customid);

    @GET("index?do=getinfo")
    Observable<PeriodicalInfoBean> getPeriodicalInfo(@Query("pdccode") String pdccode,
                                                     @Query("customid") String customid);

    /**
     * count is an int and always sent, so it limits the returned issue list even when the caller
     * gives 0.
     */
    @GET("index?do=getqksublist")
    Observable<PeriodicalTimeBean> getPeriodicalTime(@Query("pdccode") String pdccode,
                                                     @Query("customid") String customid,
                                                     @Query("count") int count);

    /**
     * The action again comes from the caller; the "Periodcal" spelling in the method name is only
     * the Java name and does not reach the request.
     */
    @GET("index")
    Observable<PeriodicalListBean> getRecommendPeriodcal(@Query("do") String httpName,
                                                         @Query("treecode") String treecode,
                                                         @Query("customid") String customid,
                                                         @Query("userid") String userid);

    /**
     * Sends the user name and password as the query keys "username" and "password" under the
     * "login" action, and emits the parsed UserBean.
     */
    @GET("index?do=login")
    Observable<UserBean> Login(@Query("username") String userName,
                               @Query("password") String passWord);

    /**
     * The phone number is sent under "telphone" and the Java parameter uid under "userid".
     */
    @GET("index?do=bindtelphone")
    Observable<CommonDataBean> bindPhone(@Query("telphone") String telPhone,
                                         @Query("userid") String uid);

    /**
     * Logs in with only the phone number, under the same "telphone" key that bindPhone uses.
     */
    @GET("index?do=loginbyphone")
    Observable<UserInfoBean> loginByPhone(@Query("telphone") String telPhone);

    /**
     * This call uses the key "phone", not the "telphone" key of bindPhone and loginByPhone, so the
     * same number must be passed under a different key depending on the call.
     */
    @GET("index?do=getsmsverifycode")
    Observable<CommonDataBean> sendVerifyCode(@Query("phone") String phone);

    /**
     * Sends the phone and code together under "checkcode", using the same "phone" key as
     * sendVerifyCode.
     */
    @GET("index?do=checkcode")
    Observable<CommonDataBean> VerifyCode(@Query("phone") String phone,
                                          @Query("code") String code);

    @GET("index?do=getsearchcondition")
    Observable<DigitalSubjectBean> getDigitalSubject(@Query("customid") String customid,
                                                     @Query("dbcode") String dbcode);

    /**
     * kwords is a String and drops out when null, so the content list can be asked for with or
     * without a keyword.
     */
    @GET("index?do=getsublistbyclass")
    Observable<DigitalContentBean> getDigitalContent(@Query("dbcode") String dbcode,
                                                     @Query("treecode") String treecode,
                                                     @Query("customid") String customid,
                                                     @Query("kwords") String kwords);

    /**
     * uid is sent as "userid" together with the old and new password values.
     */
    @GET("index?do=updatepwd")
    Observable<CommonDataBean> updatePwd(@Query("userid") String uid,
                                         @Query("oldpwd") String oldPwd,
                                         @Query("newpwd") String newPwd);

    @GET("index?do=getheadtitle")
    Observable<SpecialSubjectBean> getSpecialSubject(@Query("subcode") String subcode);

    /**
     * pagesize comes before pageindex, and isbuy is an int, so it is always sent.
     */
    @GET("index?do=ztlistsearch")
    Observable<SummaryBean> SpecialSearchData(@Query("subcode") String subcode,
                                              @Query("customid") String customid,
                                              @Query("kword") String kword,
                                              @Query("pagesize") int pagesize,
                                              @Query("pageindex") int pageindex,
                                              @Query("order") String order,
                                              @Query("isbuy") int isbuy);

    /**
     * The action name is supplied by the caller, as in the other bare "index" methods.
     */
    @GET("index")
    Observable<SpecialDbListBean> getSpecialList(@Query("do") String httpName,
                                                 @Query("customid") String customid);

    /**
     * Here pagindex comes before pagesize, the opposite of getPeriodicalData and
     * SpecialSearchData, so take care when copying call sites between them.
     */
    @GET("index?do=getfocusqk")
    Observable<FocusPeriodicalBean> getFocusPeriodical(@Query("title") String title,
                                                       @Query("tcode") String tcode,
                                                       @Query("pageindex") int pagindex,
                                                       @Query("pagesize") int pagesize,
                                                       @Query("userid") String uid);

    /**
     * The Java artId is sent as the lowercase key "artid".
     */
    @GET("index?do=getrelevantlist")
    Observable<RecommendArticleBean> getRecommendArticle(@Query("artid") String artId,
                                                         @Query("dbcode") String dbcode);


    /**
     * This call takes ten String arguments; whichever ones are null are left out, so the server
     * only gets the fields the caller actually has. The Java uid is sent as "userid".
     */
    @GET("index?do=addsubscribepdc")
    Observable<FocusThePeriodicalBean> FocusPeriodical(@Query("pdcname") String pdcname,
                                                       @Query("pdccode") String pdccode,
                                                       @Query("treecode") String treecode,
                                                       @Query("pic") String pic,
                                                       @Query("pdcyear") String pdcyear,
                                                       @Query("userid") String uid,
                                                       @Query("username") String username,
                                                       @Query("customid") String customid,
                                                       @Query("customname") String customname,
                                                       @Query("pdcno") String pdcno);

    /**
     * The author name goes out under "aut", and the user is identified by both "username" and
     * "uid".
     */
    @GET("index?do=addfavaut")
    Observable<FocusScholarBean> focusScholar(@Query("aut") String autName,
                                              @Query("username") String username,
                                              @Query("uid") String uid);


    /**
     * The int byid is sent as "byids", next to the String "ids". The int is always present, while
     * ids drops out if null.
     */
    @GET("index?do=delsubscribepdc")
    Observable<FocusThePeriodicalBean> unsubscribePriodical(@Query("ids") String ids,
                                                            @Query("byids") int byid);

    /**
     * orderby and isbuy are ints here, while other list calls take their order as a String;
     * startyear stays a String and can be left out.
     */
    @GET("index?do=recommendbyresearchandclass")
    Observable<FullDataBean> getSubjectData(@Query("userid") String uid,
                                            @Query("pagesize") int pagesize,
                                            @Query("pageindex") int pageindex,
                                            @Query("isbuy") int isbuy,
                                            @Query("orderby") int orderby,
                                            @Query("startyear") String startyear);

    /**
     * artid is an int in this call, while most other calls take artid as a String. In the URL both
     * become the same decimal text, for example 1024 becomes "artid=1024".
     */
    @GET("index?do=addfavart")
    Observable<CommonDataBean> collectArt(@Query("userid") String userid,
                                          @Query("libtype") String libtype,
                                          @Query("pdccode") String pdccode,
                                          @Query("username") String username,
                                          @Query("pdcname") String pdcname,
                                          @Query("artid") int artid,
                                          @Query("artname") String artname,
                                          @Query("treecode") String treecode);

    /**
     * ids is one String, so several ids have to be joined into it by the caller in whatever format
     * the server expects.
     */
    @GET("index?do=delmybuy")
    Observable<CommonDataBean> delMyBuy(@Query("ids") String ids,
                                        @Query("userid") String uid);

    /**
     * order and pat are ints and always sent. getMyCollect takes its order as a String instead.
     */
    @GET("index?do=mybuy")
    Observable<BuyArticleBean> getMyBuy(@Query("order") int order,
                                        @Query("pageindex") int pagindex,
                                        @Query("pagesize") int pagesize,
                                        @Query("uid") String uid,
                                        @Query("pat") int pat);

    /**
     * userid, pageindex, pagesize and a String order; a null order drops the key.
     */
    @GET("index?do=getmycollect")
    Observable<CollectBean> getMyCollect(@Query("userid") String uid,
                                         @Query("pageindex") int pageindex,
                                         @Query("pagesize") int pagesize,
                                         @Query("order") String order);

    /**
     * mtype is an int and always sent; artid is again an int, as in collectArt.
     */
    @GET("index?do=buyart")
    Observable<CommonDataBean> buyArt(@Query("userid") String uid,
                                      @Query("artid") int artid,
                                      @Query("title") String title,
                                      @Query("mtype") int mtype,
                                      @Query("username") String username);

    /**
     * Only the ids are sent. Unlike delMyBuy and delBrowseRecord, no user id goes with the
     * request.
     */
    @GET("index?do=delmycollect")
    Observable<CommonDataBean> delCollect(@Query("ids") String ids);

    /**
     * The article id goes out under "articleid", not "artid" as in getDbDetail or
     * getRecommendArticle.
     */
    @GET("index?do=checkArt")
    Observable<CommonDataBean> checkArt(@Query("articleid") String artId,
                                        @Query("customid") String customId,
                                        @Query("dbcode") String dbcode,
                                        @Query("uid") String uid);

    /**
     * Same paging pair as getMyBuy, with order as an int.
     */
    @GET("index?do=gethis")
    Observable<BrowseRecordBean> getBrowseRecord(@Query("order") int order,
                                                 @Query("pageindex") int pageindex,
                                                 @Query("pagesize") int pagesize,
                                                 @Query("uid") String uid);

    /**
     * Parameter order is ids, delall, userid. delHistoryWord uses ids, userid, delall, so the int
     * and String positions differ between the two.
     */
    @GET("index?do=delarthis")
    Observable<CommonDataBean> delBrowseRecord(@Query("ids") String ids,
                                               @Query("delall") int deleteAll,
                                               @Query("userid") String uid);

    /**
     * deleteAll is sent as "delall"; being an int, it is always present, even when specific ids
     * are given.
     */
    @GET("index?do=deletehid")
    Observable<CommonDataBean> delHistoryWord(@Query("ids") String ids,
                                              @Query("userid") String uid,
                                              @Query("delall") int deleteAll);

    /**
     * Builds exactly the same request as FocusWord below: same action, keys and parameter order.
     */
    @GET("index?do=adddatekeyword")
    Observable<CommonDataBean> focusKeyWord(@Query("uid") String uid,
                                            @Query("uname") String uname,
                                            @Query("customid") String customid,
                                            @Query("customname") String customname,
                                            @Query("keyword") String keyword);

    /**
     * Identical in request and result type to focusKeyWord; either one produces the same URL for
     * the same arguments.
     */
    @GET("index?do=adddatekeyword")
    Observable<CommonDataBean> FocusWord(@Query("uid") String uid,
                                         @Query("uname") String uname,
                                         @Query("customid") String customid,
                                         @Query("customname") String customname,
                                         @Query("keyword") String keyword);

    /**
     * The key list is read back under "getdatakeyword" with int paging, and the result comes back
     * as the generic CommonDataBean.
     */
    @GET("index?do=getdatakeyword")
    Observable<CommonDataBean> getFocusWord(@Query("uid") String uid,
                                            @Query("pageindex") int pageindex,
                                            @Query("pagesize") int pagesize);

    /**
     * pagesize is the only paging value; there is no pageindex, so this call cannot page forward.
     */
    @GET("index?do=getpushart")
    Observable<PushArticleBean> getPushArticle(@Query("customid") String customid,
                                               @Query("pagesize") int pagesize);

    /**
     * Sends sign, orderid and the Java uid as "userid" to the "buycard" action, and parses the
     * result as WeChatPayResult.
     */
    @GET("index?do=buycard")
    Observable<WeChatPayResult> CheckWxPay(@Query("sign") String sign,
                                           @Query("orderid") String orderid,
                                           @Query("userid") String uid);

    @GET("index?do=getarticlelistarticle")
    Observable<ArticleDetailBean> getArticleDetail(@Query("id") String id);

    /**
     * type is an int and always sent, alongside int paging.
     */
    @GET("index?do=getar")
    Observable<AccountInfoBean> getAccountInfo(@Query("pageindex") int pageindex,
                                               @Query("pagesize") int pagesize,
                                               @Query("type") int type,
                                               @Query("userid") String uid);

    /**
     * The int delete goes out as "delall", as in the browse-record and history-word deletes.
     */
    @GET("index?do=deletedatakeyword")
    Observable<CommonDataBean> delKeyWord(@Query("ids") String ids,
                                          @Query("userid") String userid,
                                          @Query("delall") int delete);

    /**
     * ids is an int here, so unlike the String ids of the other delete calls it can carry only one
     * numeric value.
     */
    @GET("index?do=delfavors")
    Observable<CommonDataBean> cancelScholar(@Query("ids") int ids);

    /**
     * pagesize again comes before pageindex in the signature.
     */
    @GET("index?do=getfavaut")
    Observable<CommonDataBean> getFocusScholar(@Query("username") String userName,
                                               @Query("uid") String uid,
                                               @Query("pagesize") int pagesize,
                                               @Query("pageindex") int pageindex);

    /**
     * Only the email address is sent, under the "resetpwd" action.
     */
    @GET("index?do=resetpwd")
    Observable<CommonDataBean> emailFindPwd(@Query("email") String email);

    /**
     * This call has fourteen arguments. The Java ishopage goes out as "ishomepage", and the
     * boolean isasc is written as the text "true" or "false". The three ints are always present,
     * and each String is dropped when null, so one method covers both keyword search and
     * title/author/year filtering.
     */
    @GET("index?do=getcustomreprinted")
    Observable<CustomDataBean> ReprintSearch(@Query("customid") String customid,
                                             @Query("pagesize") int pagesize,
                                             @Query("pageindex") int pageindex,
                                             @Query("searchtype") int searchtype,
                                             @Query("searchword") String searchword,
                                             @Query("ishomepage") int ishopage,
                                             @Query("title") String title,
                                             @Query("author") String author,
                                             @Query("orderby") String orderby,
                                             @Query("isasc") boolean isasc,
                                             @Query("year") String year,
                                             @Query("treecode") String treecode,
                                             @Query("phonecode") String phonecode,
                                             @Query("userid") String userid);

    /**
     * pagindex is sent as "pageindex" and phoneCode as "phonecode".
     */
    @GET("index?do=getcustomreprintedhis")
    Observable<ReprintHistoryBean> getReprintHistory(@Query("customid") String customid,
                                                     @Query("pagesize") int pagesize,
                                                     @Query("pageindex") int pagindex,
                                                     @Query("phonecode") String phoneCode,
                                                     @Query("userid") String userid);

    /**
     * Hits the same "getcustomreprinted" action as ReprintSearch, but with keys taken from the
     * map. Retrofit rejects null keys or values in a query map with IllegalArgumentException. A
     * "do" entry in the map is appended as a second "do" parameter rather than replacing the fixed
     * one.
     */
    @GET("index?do=getcustomreprinted")
    Observable<CustomDataBean> getCustomData(@QueryMap Map<String, String> params);

    /**
     * All application fields come from the map, so the same null-value rule as getCustomData
     * applies; every entry must hold a non-null String.
     */
    @GET("index?do=addapplyinfo")
    Observable<ApplyInfoBean> applyInfo(@QueryMap Map<String, String> params);

    /**
     * searchType is an int and always sent, while searchword drops out when null.
     */
    @GET("index?do=getcustomreprint_otherleftdata")
    Observable<ReprintCountBean> getReprintSearchCount(@Query("customid") String customid,
                                                       @Query("searchword") String searchword,
                                                       @Query("searchtype") int searchType);

    /**
     * This delete uses the key "deleteall", whereas the other deletes use "delall", so the keys
     * are not interchangeable. It also sends "pcode" and "version".
     */
    @GET("index?do=delcustomreprintedhis")
    Observable<CommonDataBean> delReprintedHis(@Query("ids") String ids,
                                               @Query("deleteall") int deleteall,
                                               @Query("pcode") String pcode,
                                               @Query("customid") String customid,
                                               @Query("version") String version);

    /**
     * The Java parameter pcode is sent under the key "ios", so the int value appears as
     * "ios=<value>".
     */
    @GET("index?do=getversion")
    Observable<VersionBean> getVersion(@Query("ios") int pcode);

    /**
     * Only paging is sent; there is no user or institution filter.
     */
    @GET("index?do=getarticlelist")
    Observable<FullArticleBean> getArticleList(@Query("pagesize") int pagesize,
                                               @Query("pageindex") int pageindex);

    /**
     * The text fields travel as query parameters, and only the map entries become multipart body
     * parts, each named by its map key. A null map throws. An empty map leaves the body with no
     * parts, which OkHttp's multipart builder refuses to build.
     */
    @Multipart
    @POST("index?do=addmessageback")
    Observable<CommonDataBean> feedback(@Query("userid") String userid,
                                        @Query("backtype") String backtype,
                                        @Query("customid") String  customid,
                                        @Query("telphone") String telphone,
                                        @Query("content") String content,
                                        @PartMap Map<String, RequestBody> params);

    /**
     * Profile fields go in the query map and the file as one body part that carries its own name.
     * Retrofit skips a null Part, so a null file with no other parts gives an empty multipart
     * body, which OkHttp rejects.
     */
    @Multipart
    @POST("index?do=modifyinfo")
    Observable<CommonDataBean> updateUserInfo(@QueryMap Map<String, String> params,
                                              @Part MultipartBody.Part file);

    /**
     * pdccode, pdcyear and pdcno identify the issue, and title and artid the article; any null
     * String is omitted.
     */
    @GET("index?do=downloadpdf")
    Observable<CommonDataBean> getPdfDownLink(@Query("pdccode") String pdccode,
                                              @Query("pdcyear") String pdcyear,
                                              @Query("pdcno") String pdcno,
                                              @Query("title") String title,
                                              @Query("artid") String artid);

    /**
     * The key "pde" is sent exactly as written and differs from the "pdccode" key that
     * getPdfDownLink uses for its first field.
     */
    @GET("index?do=sendpdf")
    Observable<CommonDataBean> sendPdfEmail(@Query("email") String email,
                                            @Query("artid") String artid,
                                            @Query("pde") String pde,
                                            @Query("pdcyear") String pdcyear,
                                            @Query("pdcno") String pdcno,
                                            @Query("title") String title);

    /**
     * fromios is an int and always sent; mtype is a String here, unlike the int mtype of buyArt.
     */
    @GET("index?do=chargebywechat")
    Observable<PrePayBean> wxPrePay(@Query("userid") String userid,
                                    @Query("mtype") String mtype,
                                    @Query("username") String username,
                                    @Query("ntime") String ntime,
                                    @Query("fromios") int fromios);

    /**
     * This path does not start with "index", so Retrofit resolves it straight against the
     * instance's base URL. It only reaches the intended server if this interface is created on a
     * Retrofit whose base URL points there.
     */
    @GET("oauth2/access_token")
    Observable<WxAccessToken> getWxAccessToken(@Query("appid") String appid,
                                               @Query("secret") String secret,
                                               @Query("code") String code,
                                               @Query("grant_type") String grant);

    /**
     * Takes the accessToken and openid, which would normally come from the WxAccessToken result,
     * and sends them under "access_token" and "openid".
     */
    @GET("userinfo")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token") String accessToken,
                                         @Query("openid") String openid);

    /**
     * The relative URL starts with "?", so standard URL resolution keeps the base URL's path,
     * replaces only the query, and does not go through "index". unionId, openId and nickName are
     * sent under lowercase keys.
     */
    @GET("?do=loginbywechat")
    Observable<WxLoginBean> wxLogin(@Query("unionid") String unionId,
                                    @Query("openid") String openId,
                                    @Query("nickname") String nickName);


}

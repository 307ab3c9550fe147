/*
 * Drives the full-text article detail screen by turning view requests into network calls and
 * passing their results back to the view. Most methods build one RxJava chain from the Repository
 * or from an ApiServer made from its Retrofit instance, run it on the IO scheduler, deliver on the
 * Android main thread, and tie it to the view through bindLifecycle. Successes go to a matching
 * show method on the view, while failures are logged, shown through showError or, for
 * cancelScholar, turned into a failed result. The shared state is mRepository, mUser and getView()
 * from BasePresenter, and mUser supplies the user id, custom id, username and type sent with
 * requests. downloadPdf works apart from the view, queuing an OkDownload task that only logs its
 * start and end.
 */
package com.melvaren.rdfybk.ui.modules.db.full.detail;

import android.os.Environment;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.melvaren.rdfybk.data.model.CommonDataBean;
import com.melvaren.rdfybk.data.model.FocusScholarBean;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;
import com.melvaren.rdfybk.data.source.net.ApiServer;
import com.melvaren.rdfybk.data.source.net.Repository;
import com.melvaren.rdfybk.ui.base.BasePresenter;
import com.melvaren.rdfybk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FullDbDetailPresenter extends BasePresenter<FullDbDetailContract.View> implements FullDbDetailContract.Presenter {
    /**
     * Dagger calls this constructor and supplies the Repository, which goes to BasePresenter; the
     * methods below reach it as mRepository.
     */
    @Inject
    public FullDbDetailPresenter(Repository repository) {
        super(repository);
    }

    /**
     * Loads the article detail for id and dbCode with the current user's id; the Repository wraps
     * the bean in an rx_cache2 Reply, and only its getData() reaches showData. getView() is called
     * while the chain is built, so a view must be attached before this runs.
     */
    @Override
    public void getData(String id, String dbCode) {
        // The log only rebuilds the request for debugging; getDbDetail makes the real call.
        LogUtils.d("http://api.journals.example/appapi/index?do=getartbyself&artid=" + id + "&dbcode=" + dbCode);
        // subscribeOn(io) keeps the request off the main thread and observeOn(mainThread) lets the
        // callbacks touch views; bindLifecycle links the subscription to the view's lifecycle.
        mRepository.getDbDetail(id, dbCode, mUser.getUserid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<DbDetailBean>>() {
                               @Override
                               public void accept(Reply<DbDetailBean> dbDetailBeanReply) throws Exception {
                                   getView().showData(dbDetailBeanReply.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A fixed message goes to the user, while the throwable's
                                   // message is only logged under the tag "fullDetail:1".
                                   getView().showError("获取文章信息失败...");
                                   LogUtils.d("fullDetail:1" + throwable.getMessage());
                               }
                           });
    }

    /**
     * Asks the Repository for a PDF link from the issue code, year, number, title and article id;
     * the link bean is unwrapped from its Reply and passed to showLinkResult.
     */
    @Override
    public void getPdfDownLink(String pdcCode, String pdcYear, String pdcNo, String title, String artId) {
        // Errors are logged and reported to the view through showError.
        mRepository.getPdfDownLink(pdcCode, pdcYear, pdcNo, title, artId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<Reply<CommonDataBean>>() {
                               @Override
                               public void accept(Reply<CommonDataBean> commonDataBeanReply) throws Exception {
                                   getView().showLinkResult(commonDataBeanReply.getData());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showError("获取下载链接失败...");
                                LogUtils.d("fullDetail:2" + throwable.getMessage());
                            }
                        });
    }
    /**
     * Saves the file at url into the rdfybk/pdf folder under external storage, naming it after the
     * text past the last '/'.
     */
    @Override
    public void downloadPdf(String url) {
        // For example ".../files/a1.pdf" gives "a1.pdf"; a url with no '/' gives lastIndexOf -1,
        // so the whole url becomes the name.
        String fileName=url.substring(url.lastIndexOf("/")+1);
        String path= Environment.getExternalStorageDirectory().getAbsolutePath()+"/rdfybk/pdf";
        DownloadTask task=new DownloadTask.Builder(url,new File(path))
                .setFilename(fileName)
                .setPassIfAlreadyCompleted(false)
                .build();
        // enqueue returns at once and the download runs in the background; the listener only logs,
        // so the view gets no progress or completion callback.
        task.enqueue(new DownloadListener() {
            @Override
            public void taskStart(DownloadTask task) {
                LogUtils.i("task:下载开始");
            }

            // DownloadListener requires every callback, so the connection, block and progress
            // events are left empty.
            @Override
            public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {

            }

            @Override
            public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {

            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void fetchStart(DownloadTask task, int blockIndex, long contentLength) {

            }

            @Override
            public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {

            }

            @Override
            public void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {

            }
            // taskEnd runs for every EndCause, including errors and cancels, so the log line
            // carries the cause and realCause.
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                LogUtils.i("task:下载完成"+cause+","+realCause);
            }
        });
    }
    /**
     * Unlike getData, this calls ApiServer straight from the Retrofit instance, so the result is
     * the bean itself with no Reply wrapper. A failure is only logged; the view gets no error.
     */
    @Override
    public void getRecommendArticle(String id, String dbCode) {
        (mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class))
                .getRecommendArticle(id, dbCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<RecommendArticleBean>() {
                    @Override
                    public void accept(RecommendArticleBean recommendArticleBean) throws Exception {
                        getView().showRecommendData(recommendArticleBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("fullDetail:3" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void getFocusScholar(String userName,String userId) {
        // A new ApiServer proxy is created on each call rather than kept in a field.
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        // The fixed numbers 10000 and 0 are passed as the last two request arguments.
        api.getFocusScholar(userName,userId,10000,0)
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
                        // The raw throwable message is shown to the user here rather than a fixed
                        // text.
                        getView().showError(throwable.getMessage());
                        LogUtils.d("fullDetail:444" + throwable.getMessage());
                    }
                });
    }
    /**
     * Only aut, username and uid are sent; focusType, position and tv are carried into
     * showFocusResult so the view can update the row and TextView that started the request.
     */
    @Override
    public void focusScholar(String aut, String username, String uid,int focusType,int position,TextView tv) {
        LogUtils.d("focusScholar:"+"?do=addfavaut&aut=" + aut + "&username=" + username + "&uid=" + uid);
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        api.focusScholar(aut,username,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<FocusScholarBean>() {
                    @Override
                    public void accept(FocusScholarBean focusScholarBean) throws Exception {
                        getView().showFocusResult(focusScholarBean,focusType,position,tv);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure showError gets an empty string, and the cause is only logged.
                        getView().showError("");
                        LogUtils.d("fullDetail:5" + throwable.getMessage());
                    }
                });

    }

    /**
     * Removes a followed scholar by favId; success and failure both end in showCancelResult.
     */
    @Override
    public void cancelScholar(int favId) {
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        api.cancelScholar(favId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showCancelResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Instead of showError, a failure becomes a CommonDataBean with errno -1,
                        // so the view handles it on the same path as a server reply.
                        CommonDataBean failed = new CommonDataBean();
                        failed.setErrno(-1);
                        getView().showCancelResult(failed);
                        LogUtils.d("fullDetail:6" + throwable.getMessage());
                    }
                });
    }
    /**
     * Fetches a share link for the article in dbCode and hands the bean to showShareLinkResult;
     * failures show a fixed message.
     */
    @Override
    public void getLinkShare(String dbCode, String artId) {
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        api.getLinkShare(dbCode,artId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showShareLinkResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("获取分享链接失败...");
                        LogUtils.d("fullDetail:7" + throwable.getMessage());
                    }
                });
    }

    /**
     * Checks the article with the user's custom id and user id from mUser.
     */
    @Override
    public void checkArt(String artId, String subjectCode) {
        LogUtils.d("checkArt:"+ "http://test.journals.example/appapi/"+"index?do=checkArt"+"&articleid="+artId+"&customid="+mUser.getCustomId()
        +"&dbcode="+subjectCode+"&uid="+mUser.getUserid());
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        // The dbcode sent is subjectCode with "0" placed in front, e.g. "12" is sent as "012".
        api.checkArt(artId,mUser.getCustomId(),"0"+subjectCode,mUser.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showCheckResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError("文章校验失败，请稍后再试...");
                        LogUtils.d("fullDetail:8" + throwable.getMessage());
                    }
                });
    }

    /**
     * Saves the article as a collected item, adding the user id and username from mUser to the
     * given article fields.
     */
    @Override
    public void collectArt(String libType, String pdcCode, String pdcName, int artId, String artTitle, String treeCode) {
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        // treeCode is cut to its first two characters, e.g. "B4A1" is sent as "B4". A treeCode shorter
        // than two characters, or null, throws here, before any request is made.
        api.collectArt(mUser.getUserid(),libType,pdcCode,mUser.getUsername(),pdcName,artId,artTitle,treeCode.substring(0,2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showCollectResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This error path shows a fixed message and does not log the throwable.
                        getView().showError("收藏失败，请稍后再试...");
                    }
                });
    }

    /**
     * Requests purchase of the article; firstFlag is sent unchanged and the user id and username
     * come from mUser.
     */
    @Override
    public void buyArt(int articleId, String subjectCode, int firstFlag) {
        ApiServer api=mRepository.getRetrofitFactory().getsRetrofit().create(ApiServer.class);
        api.buyArt(mUser.getUserid(),articleId,subjectCode,firstFlag,mUser.getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommonDataBean>() {
                    @Override
                    public void accept(CommonDataBean commonDataBean) throws Exception {
                        getView().showBuyArtResult(commonDataBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showError(throwable.getMessage());
                        LogUtils.d("fullDetail:12" + throwable.getMessage());
                    }
                });

    }

    /**
     * Answers from the cached user object with no network call.
     */
    @Override
    public int getType() {
        return mUser.getType();
    }

    /**
     * Stores the transaction in preferences under "WxShareTransaction"; a later call overwrites
     * the earlier value.
     */
    @Override
    public void saveWxShareTransaction(String transaction) {
        mRepository.getPreferencesHelper().saveStringValue("WxShareTransaction",transaction);
    }
}

/*
 * Started service that downloads a PDF given by an intent's "link" extra and marks its stored
 * record as done. onStartCommand asks for storage read and write permission and, once granted,
 * starts an okdownload task. That task's taskEnd callback updates the matching FileEvent in
 * ObjectBox on success and posts a FileEvent on the event bus. downFile does the same download
 * with the FileDownloader library instead and updates the record in its completed callback. The
 * service does not support binding.
 */
package com.melvaren.rdfybk.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.melvaren.rdfybk.App;
import com.melvaren.rdfybk.data.model.FileEvent;
import com.melvaren.rdfybk.data.model.FileEvent_;
import com.melvaren.rdfybk.utils.LogUtils;
import com.melvaren.rdfybk.utils.Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.objectbox.Box;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件下载
 */
public class DownFileService extends Service {



    /**
     * Returning null means clients cannot bind; the service is used only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * No setup beyond the base class; all work starts in onStartCommand.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        LogUtils.i("task:onStartCommand");
        // A null intent, which the system can deliver when it restarts the service, carries no
        // link, so nothing is downloaded.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Requests both storage permissions at runtime; the lambda below runs only if they are
        // granted.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    LogUtils.i("task:onAction");
                    final String link = intent.getStringExtra("link");
                    final String path = Utils.getFilePath(App.AppContext, "/rdfybk/pdf");
                    // Unlike DownFileJobService, the name is the text after the last slash with no
                    // .pdf suffix added, so a link ending in "/abc123" is saved as "abc123".
                    final String name = link.substring(link.lastIndexOf("/") + 1);
                    // setPassIfAlreadyCompleted(false) downloads the file again even if okdownload
                    // recorded a completed copy.
                    DownloadTask task = new DownloadTask.Builder(link, new File(path)).setFilename(name).setPassIfAlreadyCompleted(false).build();
                    // enqueue runs asynchronously, so onStartCommand returns before the download
                    // ends; results arrive only through this listener.
                    task.enqueue(new DownloadListener() {
                        @Override
                        public void taskStart(@android.support.annotation.NonNull DownloadTask task) {
                            // Logs the link with the start message so that separate downloads can
                            // be told apart in the log.
                            LogUtils.i("task:下载开始" + link);
                        }

                        // The connection, resume and fetch callbacks here do nothing; only the
                        // start and end are logged.
                        @Override
                        public void connectTrialStart(@android.support.annotation.NonNull DownloadTask task, @android.support.annotation.NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectTrialEnd(@android.support.annotation.NonNull DownloadTask task, int responseCode, @android.support.annotation.NonNull Map<String, List<String>> responseHeaderFields) {

                        }

                        @Override
                        public void downloadFromBeginning(@android.support.annotation.NonNull DownloadTask task, @android.support.annotation.NonNull BreakpointInfo info, @android.support.annotation.NonNull ResumeFailedCause cause) {

                        }

                        @Override
                        public void downloadFromBreakpoint(@android.support.annotation.NonNull DownloadTask task, @android.support.annotation.NonNull BreakpointInfo info) {

                        }

                        @Override
                        public void connectStart(@android.support.annotation.NonNull DownloadTask task, int blockIndex, @android.support.annotation.NonNull Map<String, List<String>> requestHeaderFields) {

                        }

                        @Override
                        public void connectEnd(@android.support.annotation.NonNull DownloadTask task, int blockIndex, int responseCode, @android.support.annotation.NonNull Map<String, List<String>> responseHeaderFields) {
                        }

                        @Override
                        public void fetchStart(@android.support.annotation.NonNull DownloadTask task, int blockIndex, long contentLength) {
                        }

                        @Override
                        public void fetchProgress(@android.support.annotation.NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                        }

                        @Override
                        public void fetchEnd(@android.support.annotation.NonNull DownloadTask task, int blockIndex, long contentLength) {

                        }

                        @Override
                        public void taskEnd(@android.support.annotation.NonNull DownloadTask task, @android.support.annotation.NonNull EndCause cause, @android.support.annotation.Nullable Exception realCause) {
                            // Called for every end cause, including errors and cancellation. The
                            // cause and realCause are logged, and only a completed download marks
                            // the record status 1 with the local path.
                            LogUtils.i("task:下载完成"+cause+","+realCause);
                            if (cause != EndCause.COMPLETED) {
                                return;
                            }
                            // A FileEvent whose link equals this link must already exist, since
                            // the findFirst result is updated without a null check.
                            Box<FileEvent> appBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
                            FileEvent fileEvent = appBox.query(FileEvent_.link.equal(link)).build().findFirst();
                            // Status 1, the full local path built from the directory and name, and
                            // the current time are written back with put.
                            fileEvent.setStatus(1);
                            fileEvent.setUri(path + "/" + name);
                            fileEvent.setAddTime(new Date());
                            appBox.put(fileEvent);
                            // The posted FileEvent is new and empty, so it only tells subscribers
                            // that some download finished.
                            EventBus.getDefault().post(new FileEvent());
                        }
                    });
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //权限申请失败回调
                        LogUtils.i("task:onDenied");
                    }
                })
                .start();
        // Both the null-intent path and the normal path return the base Service result, so the
        // start mode is whatever Service's default onStartCommand gives.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Downloads the intent's link with FileDownloader into the same directory. On completion it
     * updates the matching FileEvent the same way as taskEnd above, but it posts no event bus
     * message.
     */
    private void downFile(Intent intent) {

        final String link = intent.getStringExtra("link");
        final String path = Utils.getFilePath(App.AppContext, "/rdfybk/pdf");
        final String name = link.substring(link.lastIndexOf("/") + 1);
        FileDownloader.getImpl().create(link)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    // The pending, connected, progress, blockComplete, retry, paused and warn
                    // callbacks only log their name.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i("task:pending");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        LogUtils.i("task:connected");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i("task:progress");
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        LogUtils.i("task:blockComplete");
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        LogUtils.i("task:retry");
                    }

                    // Runs only on success, and it needs a stored FileEvent for this link, because
                    // the findFirst result is used directly.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtils.i("task:下载完成");
                        Box<FileEvent> appBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
                        FileEvent fileEvent = appBox.query(FileEvent_.link.equal(link)).build().findFirst();
                        fileEvent.setStatus(1);
                        fileEvent.setUri(path + "/" + name);
                        fileEvent.setAddTime(new Date());
                        appBox.put(fileEvent);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i("task:paused");
                    }

                    // Errors are logged and leave the record's status unchanged.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtils.i("task:error" + e);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        LogUtils.i("task:warn");
                    }
                }).start();
    }
}

/*
 * Job service that downloads a PDF named by a queued work item and marks its stored record as
 * finished. onStartJob first asks for storage write permission; once granted, it dequeues one work
 * item, builds the target file name from the link and starts an asynchronous download. When the
 * download ends, taskEnd completes the work item and finishes the job. On success it also updates
 * the matching FileEvent in ObjectBox and posts a FileEvent on the event bus. If permission is
 * denied, the job is simply finished.
 */
package com.melvaren.rdfybk.ui.service;

import android.Manifest;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.Intent;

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
public class DownFileJobService extends JobService {

    /**
     * The work happens inside the permission and download callbacks, so params is final and
     * captured by them, and jobFinished is reached only from those callbacks.
     */
    @Override
    public boolean onStartJob(final JobParameters params) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //权限申请成功回调.
                        final JobWorkItem work = params.dequeueWork();
                        // Only one work item is taken per job start, and its intent must carry a
                        // "link" extra, since link is used without a null check.
                        Intent intent = work.getIntent();
                        final String link = intent.getStringExtra("link");
                        // Files are saved under the rdfybk/pdf directory as resolved by
                        // Utils.getFilePath; the same path is later stored on the record.
                        final String path = Utils.getFilePath(App.AppContext, "/rdfybk/pdf");
                        // The file name is the text after the last slash: "a/files/abc123" becomes
                        // "abc123" and then "abc123.pdf", while "a/doc.pdf" is kept as is. The
                        // check uses contains, so a name like "a.pdf.zip" also gets no suffix. A
                        // link with no slash gives the whole link as the name.
                        String fName = link.substring(link.lastIndexOf("/") + 1);
                        if (!fName.contains(".pdf")) {
                            fName += ".pdf";
                        }


                        // A final copy of the name so the anonymous listener can read it in
                        // taskEnd.
                        final String fileName = fName;
                        // With setPassIfAlreadyCompleted(false), the file is fetched again even
                        // when an earlier download of it completed.
                        DownloadTask task = new DownloadTask.Builder(link, new File(path)).setFilename(fileName)
                                .setPassIfAlreadyCompleted(false).build();
                        // enqueue returns at once and runs the download in the background; the
                        // listener's callbacks report progress and the end.
                        task.enqueue(new DownloadListener() {
                            @Override
                            public void taskStart(@android.support.annotation.NonNull DownloadTask task) {
                                LogUtils.i("task:下载开始");
                            }

                            // The connection and resume callbacks are left empty; only the start,
                            // fetch and end events are logged.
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
                                // Logs the HTTP response code for the block's connection.
                                LogUtils.i("task:fetch111111" + responseCode);
                            }

                            @Override
                            public void fetchStart(@android.support.annotation.NonNull DownloadTask task, int blockIndex, long contentLength) {
                                LogUtils.i("task:fetch111111" + contentLength);
                            }

                            @Override
                            public void fetchProgress(@android.support.annotation.NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                                LogUtils.i("task:fetch111111" + increaseBytes);
                            }

                            @Override
                            public void fetchEnd(@android.support.annotation.NonNull DownloadTask task, int blockIndex, long contentLength) {
                                LogUtils.i("task:fetch111111" + contentLength);
                            }

                            @Override
                            public void taskEnd(@android.support.annotation.NonNull DownloadTask task, @android.support.annotation.NonNull EndCause cause, @android.support.annotation.Nullable Exception realCause) {
                                // taskEnd fires for every end cause, not only completion, and
                                // each ends the work and the job. Only a completed download
                                // updates the record.
                                params.completeWork(work);
                                jobFinished(params, false);
                                LogUtils.i("task:下载完成"+cause+","+realCause);
                                if (cause != EndCause.COMPLETED) {
                                    return;
                                }
                                // A FileEvent with this link must already be stored, since the
                                // findFirst result is used without a null check. The record gets
                                // status 1, the saved file path and the current time.
                                Box<FileEvent> appBox = ((App) getApplication()).getBoxStore().boxFor(FileEvent.class);
                                FileEvent fileEvent = appBox.query(FileEvent_.link.equal(link)).build().findFirst();
                                fileEvent.setStatus(1);
                                fileEvent.setUri(path + "/" + fileName);
                                fileEvent.setAddTime(new Date());
                                appBox.put(fileEvent);
                                // The posted FileEvent is new and empty and carries no data from
                                // this record, so it only signals that a download finished.
                                EventBus.getDefault().post(new FileEvent());
                            }
                        });

                    }
                })
                .onDenied(new Action<List<String>>() {
                    // On denial, the job is finished without dequeuing any work item.
                    @Override
                    public void onAction(List<String> permissions) {
                        //权限申请失败回调
                        jobFinished(params, false);
                    }
                })
                .start();
        // Returning true tells the scheduler that the permission request and download carry on
        // until jobFinished.
        return true;
    }

    /**
     * Returning false asks the scheduler not to reschedule the job if it is stopped early.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

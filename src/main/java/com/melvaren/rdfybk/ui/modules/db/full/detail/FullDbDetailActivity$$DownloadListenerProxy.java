/*
 * Passes Aria's download callbacks for a registered FullDbDetailActivity on to its taskStart,
 * taskComplete and taskFail methods. setListener stores the activity and must run before any
 * callback arrives. The exception given to onTaskFail is not passed on.
 */
package com.melvaren.rdfybk.ui.modules.db.full.detail;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class FullDbDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private FullDbDetailActivity activity;

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    activity.taskStart(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    activity.taskFail(task);
  }

  @Override
  public void setListener(Object obj) {
    activity = (FullDbDetailActivity) obj;
  }
}

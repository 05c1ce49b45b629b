/*
 * Events a DownloadTask reports: onStart receives the TaskInfo before any data is read, and the
 * other callbacks receive the task itself.
 */
package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.download.DownloadTask;

public interface DownloadCallback {

    void onFinished(DownloadTask task);

    void onStart(TaskInfo taskInfo);

    void onFailed(DownloadTask task);

    void onStopped(DownloadTask task);

    void onProgress(DownloadTask task);
}

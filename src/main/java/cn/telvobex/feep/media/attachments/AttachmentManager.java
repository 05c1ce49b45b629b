/*
 * Downloads an attachment, or reuses an already downloaded one, and turns the result into an
 * intent that opens the file. It wraps its own DownloadManager, backed by a DownloadRepository,
 * and registers itself as that manager's task listener. The target path is the configured
 * directory plus AttachmentUtils.buildCacheName(fileId, fileName). Progress, failure and open
 * events are posted to the main thread and given to the DownloadListener. Until
 * setDownloadListener is called, every event is dropped.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.callback.DownloadListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.download.DownloadManager;
import cn.telvobex.feep.media.attachments.repository.DownloadRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;

/**
 * Downloads one attachment at a time into the configured download folder and hands the intent
 * that opens it to the {@link DownloadListener}. A file already downloaded is opened at once.
 */
public class AttachmentManager implements AttachmentTaskListener {

    private final Context context;
    private final DownloadConfig config;
    private final DownloadManager downloadManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadListener downloadListener;

    public AttachmentManager(Context context, DownloadConfig config) {
        // The application context is kept when there is one, so a long download does not hold the
        // calling Activity; otherwise the given context is used.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.downloadManager = new DownloadManager(new DownloadRepository(this.context));
        this.downloadManager.setListener(this);
    }

    public void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /** The task that downloads url into the download folder under the id and name of the file. */
    public TaskInfo createTaskInfo(String url, String fileId, String fileName) {
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.url = url;
        taskInfo.taskID = fileId;
        taskInfo.userID = config.getName();
        taskInfo.fileName = fileName;
        taskInfo.filePath = config.getDirectory() + File.separator + AttachmentUtils.buildCacheName(fileId, fileName);
        return taskInfo;
    }

    /** Opens the file when it was downloaded before, otherwise starts its download. */
    public void prepareAttachment(String url, String fileId, String fileName) {
        TaskInfo taskInfo = createTaskInfo(url, fileId, fileName);
        // An existing file counts as complete only when the manager has no task for that id. If a
        // task is still known, the file may be partial, so the task is added again instead of
        // being opened.
        if (new File(taskInfo.filePath).exists() && !downloadManager.containsTask(fileId)) {
            openFile(taskInfo);
        } else {
            downloadManager.addTask(taskInfo);
        }
    }

    public void downloadAttachment(String url, String fileId, String fileName) {
        prepareAttachment(url, fileId, fileName);
    }

    @Override
    public void onTaskChanged(TaskInfo taskInfo) {
        // The percent is computed in long before the cast, so large sizes cannot overflow. For
        // example, 512 of 2048 bytes gives 51200 / 2048 = 25. An unknown size of 0 reports 0
        // rather than dividing by zero.
        int percent = taskInfo.fileSize > 0 ? (int) (taskInfo.downloadSize * 100 / taskInfo.fileSize) : 0;
        mainHandler.post(() -> {
            if (downloadListener != null) downloadListener.onDownloadProgressChange(percent);
        });
    }

    @Override
    public void onTaskFailed(TaskInfo taskInfo) {
        // The partial file is removed so that a later prepareAttachment does not find it on disk
        // and open it as if it were complete.
        new File(taskInfo.filePath).delete();
        mainHandler.post(() -> {
            if (downloadListener != null) downloadListener.onDownloadFailed();
        });
    }

    @Override
    public void onTaskFinished(TaskInfo taskInfo) {
        // Opening is posted because the listener expects the main thread.
        mainHandler.post(() -> openFile(taskInfo));
    }

    private void openFile(TaskInfo taskInfo) {
        if (downloadListener == null) return;
        String name = taskInfo.fileName == null ? "" : taskInfo.fileName;
        String extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent intent = AttachmentUtils.createOpenFileIntent(context, taskInfo.filePath, type == null ? "*/*" : type);
        // When no opening intent can be built for the path, the listener hears a download failure
        // instead.
        if (intent == null) downloadListener.onDownloadFailed();
        else downloadListener.prepareOpenAttachment(intent);
    }
}

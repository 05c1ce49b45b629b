/*
 * Keeps the attachment list of one screen and tracks server downloads through its own
 * DownloadManager. The progresses map links a task id, which is the attachment id, to a
 * DownloadProgress: state 1 while downloading with a percent, state 2 once finished. download
 * records state 1 before queuing, and onTaskChanged fills in the percent. On finish the file is
 * encrypted in place and then marked state 2. The listener hears starts, progress and finishes as
 * onTaskAdded, and pauses, deletions and failures as onTaskRemoved, always posted to the main
 * thread. getAttachmentState also recognizes files downloaded earlier that have no map entry.
 */
package cn.telvobex.feep.media.attachments.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.telvobex.feep.core.common.FeepEncrypt;
import cn.telvobex.feep.core.user.EncryptCallback;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.callback.TaskChangeListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.download.DownloadManager;

/**
 * The attachments of one screen: the ones being added (editor) and the downloads of server
 * attachments with their progress. A finished download is kept encrypted in the download folder
 * under its cache name; the listener hears when a download starts, changes or ends (on the main
 * thread).
 */
public class AttachmentRepository implements AttachmentTaskListener {

    private final DownloadConfig config;
    private final DownloadManager downloadManager;
    private final List<Attachment> attachments = new ArrayList<>();
    /**
     * A ConcurrentHashMap, because onTaskChanged and onTaskFailed update it on whatever thread the
     * download manager calls them from, while states are read from other threads. It rejects null
     * keys, which is why getAttachmentState checks the id first.
     */
    private final Map<String, DownloadProgress> progresses = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private TaskChangeListener listener;

    public AttachmentRepository(Context context, DownloadConfig config) {
        this.config = config;
        this.downloadManager = new DownloadManager(new DownloadRepository(context));
        this.downloadManager.setListener(this);
    }

    public void setTaskChangeListener(TaskChangeListener listener) {
        this.listener = listener;
    }

    public void registerListener(TaskChangeListener listener) {
        setTaskChangeListener(listener);
    }

    public DownloadConfig getDownloadConfig() {
        return config;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void addAttachment(Attachment attachment) {
        // Adding an attachment equal to one already in the list is ignored, so the list holds no
        // duplicates by equals.
        if (!attachments.contains(attachment)) attachments.add(attachment);
    }

    public void removeAttachment(Attachment attachment) {
        attachments.remove(attachment);
    }

    public void download(NetworkAttachment attachment) {
        TaskInfo task = AttachmentStore.createTaskInfo(attachment, config);
        if (task == null) return;
        DownloadProgress progress = new DownloadProgress();
        // State 1 marks the row as downloading even before the first progress report.
        progress.setState(1);
        progresses.put(task.taskID, progress);
        // The entry is recorded whatever addTask returns, but the listener is told only when it
        // returns 0.
        if (downloadManager.addTask(task) == 0) notifyAdded(task);
    }

    public void downloadAttachment(NetworkAttachment attachment) {
        download(attachment);
    }

    public void cancelDownload(NetworkAttachment attachment) {
        TaskInfo task = AttachmentStore.createTaskInfo(attachment, config);
        if (task == null) return;
        downloadManager.pauseTask(task);
        progresses.remove(task.taskID);
        notifyRemoved(task);
    }

    /** Drops the downloaded file and its download record. */
    public void deleteAttachment(NetworkAttachment attachment) {
        TaskInfo task = AttachmentStore.createTaskInfo(attachment, config);
        if (task == null) return;
        downloadManager.deleteTask(task);
        // The record is deleted before the file, and the progress entry is dropped, so
        // getAttachmentState returns null for this attachment afterwards.
        new File(task.filePath).delete();
        progresses.remove(task.taskID);
        notifyRemoved(task);
    }

    /** Downloading (with a percent), downloaded, or null when neither. */
    public DownloadProgress getAttachmentState(Attachment attachment) {
        // A null id would make the ConcurrentHashMap lookup throw, so it skips straight to the
        // on-disk check.
        DownloadProgress progress = attachment.getId() == null ? null : progresses.get(attachment.getId());
        if (progress != null) return progress;
        if (attachment instanceof NetworkAttachment) {
            TaskInfo task = AttachmentStore.createTaskInfo((NetworkAttachment) attachment, config);
            // A file on disk with no task left in the manager counts as finished earlier. It gets
            // a fresh DownloadProgress with state 2 at 100 that is not stored in the map.
            if (task != null && new File(task.filePath).exists() && downloadManager.findTask(task.taskID) == null) {
                DownloadProgress done = new DownloadProgress();
                done.setState(2);
                done.setProgress(100);
                return done;
            }
        }
        return null;
    }

    public DownloadProgress getDownloadProgress(Attachment attachment) {
        return getAttachmentState(attachment);
    }

    @Override
    public void onTaskChanged(TaskInfo task) {
        DownloadProgress progress = progresses.get(task.taskID);
        // For example, 300 of 1200 bytes sets 25. A task with no map entry, or with an unknown
        // size of 0, leaves the percent unchanged but still notifies.
        if (progress != null && task.fileSize > 0) progress.setProgress((int) (task.downloadSize * 100 / task.fileSize));
        notifyAdded(task);
    }

    @Override
    public void onTaskFailed(TaskInfo task) {
        progresses.remove(task.taskID);
        notifyRemoved(task);
    }

    @Override
    public void onTaskFinished(TaskInfo task) {
        // Encryption starts from the main thread once the download manager reports the plain file
        // as complete.
        main.post(() -> new FeepEncrypt().encrypt(task.filePath, new EncryptCallback() {
            @Override
            public void onEncryptSuccess(String orgFile) {
                File original = new File(orgFile);
                // The plain file is deleted and the ".fe" output takes its name, so the encrypted
                // copy sits at the task's cache path. The on-disk check in getAttachmentState then
                // finds it.
                original.delete();
                new File(orgFile + ".fe").renameTo(original);
                DownloadProgress progress = progresses.get(task.taskID);
                if (progress != null) {
                    progress.setProgress(100);
                    progress.setState(2);
                }
                notifyAdded(task);
            }

            @Override
            public void onEncryptFailed(String orgFile) {
                // When encryption fails, the entry is dropped and the row is reported as removed,
                // the same as a failed download.
                progresses.remove(task.taskID);
                notifyRemoved(task);
            }
        }));
    }

    /**
     * Both notifications are posted, so the listener runs on the main thread even when a download
     * callback arrives on another thread.
     */
    private void notifyAdded(TaskInfo task) {
        main.post(() -> {
            if (listener != null) listener.onTaskAdded(task);
        });
    }

    private void notifyRemoved(TaskInfo task) {
        main.post(() -> {
            if (listener != null) listener.onTaskRemoved(task);
        });
    }
}

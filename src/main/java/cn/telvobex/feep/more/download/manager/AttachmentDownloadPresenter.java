/*
 * Drives an attachment download screen through a DownloadView. The constructor builds a
 * DownloadRepository from the view's context, gives it to a DownloadManager and registers itself
 * as that manager's task listener. startDownload reuses a stored task or builds one from the
 * attachment and session, records a control group and queues the task. cancelDownload pauses a
 * task, and cleanUpDownloaded deletes tasks, records and files before reloading the list.
 * loadAttachments fills the list that onProgress searches, so progress maps to rows only after a
 * load has delivered. Finished files are encrypted before the view is told.
 */
package cn.telvobex.feep.more.download.manager;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FeepEncrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.EncryptCallback;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.AttachmentControlGroup;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.download.DownloadManager;
import cn.telvobex.feep.media.attachments.download.DownloadTask;
import cn.telvobex.feep.media.attachments.repository.AttachmentStore;
import cn.telvobex.feep.media.attachments.repository.DownloadRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class AttachmentDownloadPresenter implements AttachmentTaskListener {

    /**
     * Download configuration passed to AttachmentStore every time a task is built from an
     * attachment.
     */
    private DownloadConfig session;
    private DownloadManager taskManager;
    /**
     * The list last handed to the view, so the progress indices sent to the view refer to
     * positions in this list.
     */
    private List<Attachment> attachments;
    private DownloadRepository repository;
    private DownloadView view;

    public AttachmentDownloadPresenter(DownloadView view, DownloadConfig session) {
        this.session = session;
        this.view = view;
        this.repository = new DownloadRepository(view.getContext());
        // The manager and the presenter share one repository instance, which is the one queried by
        // queryTask, queryTasks and the control-group lookups.
        this.taskManager = new DownloadManager(repository);
        this.taskManager.setListener(this);
    }

    private void showAttachments(ArrayList attachments) {
        this.attachments = attachments;
        view.showAttachments(attachments);
    }

    /**
     * Emits the index of the first attachment whose id, name and path equal the task's id, file
     * name and url, then completes. When nothing matches, only completion is sent and the view
     * gets no call. It needs a finished loadAttachments, because it reads the list that
     * showAttachments stored.
     */
    private void emitMatchingIndex(TaskInfo taskInfo, rx.Subscriber<? super Integer> subscriber) {
        for (int i = 0; i < this.attachments.size(); i++) {
            Attachment attachment = this.attachments.get(i);
            if (TextUtils.equals(attachment.getId(), taskInfo.taskID) &&
                    TextUtils.equals(attachment.name, taskInfo.fileName) &&
                    TextUtils.equals(attachment.path, taskInfo.url)) {

                subscriber.onNext(i);
                break;
            }
        }

        subscriber.onCompleted();
    }

    @Override
    public void onStart(TaskInfo taskInfo) {
    }

    @Override
    public void onFinished(TaskInfo taskInfo) {
        // Encrypts the file at taskInfo.filePath. On success, the path handed back is deleted if
        // it exists and the view is notified. On failure, nothing happens and the view is not
        // told.
        FeepEncrypt feepEncrypt = new FeepEncrypt();
        feepEncrypt.encrypt(taskInfo.filePath, new EncryptCallback() {
            @Override
            public void onEncryptSuccess(String orgFile) {
                File file = new File(orgFile);
                if (file.exists()) file.delete();
                view.onEncryptionDone();
            }

            @Override
            public void onEncryptFailed(String orgFile) {
            }
        });
    }

    @Override
    public void onProgress(TaskInfo taskInfo) {
        // The row search runs on the io scheduler, and the matched index reaches the view on the
        // main thread. Each progress event starts its own subscription.
        rx.Observable.<Integer>create(subscriber -> emitMatchingIndex(taskInfo, subscriber))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onDownloadProgressChange);
    }

    /**
     * Each attachment must be a NetworkAttachment, or the cast throws. Attachments that yield no
     * task are skipped. The list is reloaded for the logged-in user at the end, even when the
     * input is empty.
     */
    public void cleanUpDownloaded(List<Attachment> downloadedList) {
        for (Attachment attachment : downloadedList) {
            TaskInfo taskInfo = AttachmentStore.createTaskInfo((NetworkAttachment) attachment, session);
            if (taskInfo == null) {
                continue;
            }

            taskManager.deleteTask(taskInfo);
            File file = new File(taskInfo.filePath);
            // The two parts returned by splitCacheName are the keys of the control-group record. A
            // null result leaves the record in place, but the file is still deleted.
            String[] fileMd5 = AttachmentUtils.splitCacheName(file.getName());
            if (fileMd5 != null) {
                repository.deleteControlGroup(fileMd5[0], fileMd5[1]);
            }

            if (file.exists()) {
                file.delete();
            }
        }

        loadAttachments(CoreZygote.getLoginUserServices().getUserId());
    }

    public void startDownload(Attachment entity) {
        String userID = CoreZygote.getLoginUserServices().getUserId();

        // A task already stored for this user and attachment id is reused. A new one is built from
        // the session only when none is found, and nothing is queued if neither exists.
        TaskInfo taskInfo = repository.queryTask(userID, entity.getId());
        if (taskInfo == null) {
            taskInfo = AttachmentStore.createTaskInfo((NetworkAttachment) entity, session);
        }

        if (taskInfo == null) {
            return;
        }

        String taskID = taskInfo.taskID;
        String md5 = CommonUtil.getMD5(taskInfo.fileName);
        // Control groups are looked up by task id and the MD5 of the file name. One is added only
        // when the lookup finds none, and it stores the sanitized task id, the MD5 as storage name
        // and the real file name.
        AttachmentControlGroup group = this.repository.queryControlGroup(taskID, md5);
        if (group == null) {
            group = new AttachmentControlGroup();
            group.taskId = AttachmentUtils.sanitizeFileName(taskID);
            group.storageName = md5;
            group.realName = taskInfo.fileName;
            this.repository.addControlGroup(group);
        }

        taskManager.addTask(taskInfo);
    }

    /**
     * Uses the live task first: state 1 with a percentage while downloading, 2 when finished, and
     * a progress object with neither set otherwise. With no live task, a stored task is reported
     * as 3 with its saved percentage. With neither, it returns null.
     */
    public DownloadProgress getDownloadState(Attachment fileEntity) {
        DownloadTask task = taskManager.findTask(fileEntity.getId());
        if (task != null) {
            DownloadProgress progressInfo = new DownloadProgress();
            if (task.isDownloading()) {
                TaskInfo taskInfo = task.getTaskInfo();
                progressInfo.setState(1); // downloading
                // Integer percentage with a zero size mapped to 0. For example, 300 of 1200 bytes
                // gives 300 * 100 / 1200 = 25.
                long progress = taskInfo.fileSize == 0 ? 0 : taskInfo.downloadSize * 100 / taskInfo.fileSize;
                progressInfo.setProgress((int) progress);
            } else if (task.isFinished()) {
                progressInfo.setState(2); // downloaded
            }

            return progressInfo;
        } else {
            String userID = CoreZygote.getLoginUserServices().getUserId();

            TaskInfo taskInfo = this.repository.queryTask(userID, fileEntity.getId());
            if (taskInfo != null) {
                DownloadProgress progressInfo = new DownloadProgress();
                progressInfo.setState(3); // paused
                long progress = taskInfo.fileSize == 0 ? 0 : taskInfo.downloadSize * 100 / taskInfo.fileSize;
                progressInfo.setProgress((int) progress);
                return progressInfo;
            }
        }

        return null;
    }

    /**
     * Flattens the user's stored tasks into attachments and collects them into an ArrayList on the
     * io scheduler. The list goes to showAttachments on the main thread. Errors are swallowed, so
     * the previous list and view stay as they were.
     */
    public void loadAttachments(String userID) {
        this.repository.queryTasks(userID)
                .flatMap(repository -> rx.Observable.from(repository))
                .map(entity -> AttachmentStore.toAttachment(entity))
                .toList()
                .map(list -> new ArrayList<>(list))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> showAttachments(files), throwable -> {
                });
    }

    /**
     * Rebuilds the task from the attachment and session and asks the manager to pause it. Nothing
     * happens when no task can be built.
     */
    public void cancelDownload(Attachment fileEntity) {
        TaskInfo taskInfo = AttachmentStore.createTaskInfo((NetworkAttachment) fileEntity, session);
        if (taskManager != null && taskInfo != null) {
            taskManager.pauseTask(taskInfo);
        }
    }
}

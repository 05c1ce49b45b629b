/*
 * Connects an attachment screen to an AttachmentRepository: paths or ids are resolved to
 * Attachment records through AttachmentStore, added to or removed from the repository, and the
 * repository's list is pushed back to the view after each change. Local selections are sorted into
 * three path lists (cached images, other local images, non-image files) so callers can ask which
 * paths still need caching. loadAttachments must run first, because it creates otherPaths and
 * localPaths. Network attachments are downloaded, decrypted into a user folder, then opened; added
 * download tasks are mapped back to list positions for the view.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.crypto.DecryptCallback;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.callback.TaskChangeListener;
import cn.telvobex.feep.media.attachments.repository.AttachmentStore;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AttachmentPresenter implements TaskChangeListener {

    private AttachmentRepository repository;
    private AttachmentView2 view;

    /**
     * Paths of non-image local attachments; created by loadAttachments, so null before it runs.
     */
    private List<String> otherPaths;
    /**
     * Paths of local images outside the attachment cache directory; also created by
     * loadAttachments.
     */
    private List<String> localPaths;
    /**
     * Paths of images already in the attachment cache or added by id; created here and never reset
     * by loadAttachments, so entries persist across reloads.
     */
    private List<String> cachedPaths;

    /**
     * The view must also be a Context, since it is cast for the repository; registering makes
     * repository task events arrive in onTaskAdded.
     */
    AttachmentPresenter(AttachmentView2 view, DownloadConfig config) {
        this.view = view;

        cachedPaths = new ArrayList<>();
        repository = new AttachmentRepository((Context) view, config);
        repository.registerListener(this);
    }

    // Syncs currentPaths with newPaths: attachments no longer selected are removed, new ones are added.
    private void updatePaths(List<String> newPaths, List<String> currentPaths) {
        // With nothing tracked yet, every new path is taken, and the view refreshes only if the
        // store resolved at least one attachment.
        if (CommonUtil.isEmptyList(currentPaths)) {
            currentPaths.addAll(newPaths);
            if (addAttachments(newPaths)) {
                refreshView();
            }
            return;
        }

        // An empty selection drops every attachment behind the tracked paths and always refreshes.
        if (CommonUtil.isEmptyList(newPaths)) {
            List<Attachment> attachments = AttachmentStore.findAttachmentsByPaths(currentPaths);
            if (!CommonUtil.isEmptyList(attachments)) {
                for (Attachment attachment : attachments) {
                    repository.removeAttachment(attachment);
                }
            }
            currentPaths.clear();
            refreshView();
            return;
        }

        // Example: current [a, b], new [b, c]: toRemovedPaths becomes [a], currentPaths is trimmed
        // to [b], newPaths (the caller's list) is reduced to [c], and currentPaths ends as [b, c].
        List<String> toRemovedPaths = new ArrayList<>();
        toRemovedPaths.addAll(currentPaths);
        toRemovedPaths.removeAll(newPaths);

        currentPaths.retainAll(newPaths);
        newPaths.removeAll(currentPaths);
        currentPaths.addAll(newPaths);

        // Dropped paths are removed first; then the whole current list, including kept paths, goes
        // to addAttachments.
        List<Attachment> attachments = AttachmentStore.findAttachmentsByPaths(toRemovedPaths);
        if (!CommonUtil.isEmptyList(attachments)) {
            for (Attachment attachment : attachments) {
                repository.removeAttachment(attachment);
            }
        }

        if (addAttachments(currentPaths)) {
            refreshView();
        }
    }

    /**
     * Returns true only when the store resolves at least one path, which callers use to decide
     * whether to refresh.
     */
    private boolean addAttachments(List<String> paths) {
        if (CommonUtil.isEmptyList(paths)) {
            return false;
        }

        List<Attachment> attachments = AttachmentStore.findAttachmentsByPaths(paths);
        if (CommonUtil.isEmptyList(attachments)) {
            return false;
        }

        for (Attachment attachment : attachments) {
            repository.addAttachment(attachment);
        }

        return true;
    }

    private boolean isCached(String path) {
        if (CommonUtil.isEmptyList(cachedPaths)) {
            return false;
        }

        return cachedPaths.contains(path);
    }

    /**
     * Emits the index of the first repository attachment whose id, name and path equal the task's
     * id, file name and url; when none match, it only completes.
     */
    private void findAttachmentIndex(TaskInfo taskInfo, Subscriber<? super Integer> subscriber) {
        List<Attachment> attachments = repository.getAttachments();
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            boolean id = TextUtils.equals(attachment.getId(), taskInfo.taskID);
            boolean name = TextUtils.equals(attachment.name, taskInfo.fileName);
            boolean path = TextUtils.equals(attachment.path, taskInfo.url);
            if (id && name && path) {
                subscriber.onNext(i);
                break;
            }
        }
        subscriber.onCompleted();
    }

    private void refreshView() {
        List<Attachment> attachments = repository.getAttachments();
        view.onAttachmentsChanged(attachments);
    }

    /**
     * Audio goes to the view's player; anything else opens through an intent built from the MIME
     * type mapped from the numeric type code, falling back to the attachment's own path when no
     * local path is given. Without a known MIME type the view gets a null intent.
     */
    private void openLocalAttachment(Attachment attachment, String localPath) {
        if (AttachmentUtils.isAudioAttachment(attachment)) {
            view.playAudioAttachment(attachment, localPath);
            return;
        }

        String defaultPath = attachment.path;
        Intent intent;
        String mimeType = AttachmentUtils.getMimeTypeByCode(CommonUtil.parseInt(attachment.type));
        if (TextUtils.isEmpty(localPath)) {
            localPath = defaultPath;
        }

        if (TextUtils.isEmpty(mimeType)) {
            view.openAttachment(null);
            return;
        }

        String filePath = localPath;
        intent = AttachmentUtils.createOpenFileIntent((Context) view, filePath, mimeType);
        view.openAttachment(intent);
    }

    @Override
    public void onTaskAdded(TaskInfo taskInfo) {
        // The lookup runs on the io scheduler and the matching index is delivered on the main
        // thread.
        rx.Observable.<Integer>create(subscriber -> {
            findAttachmentIndex(taskInfo, subscriber);
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::attachmentDownloadProgressChange);
    }

    @Override
    public void onTaskRemoved(TaskInfo taskInfo) {
    }

    /**
     * Images are filed as cached so getUncachedLocalPaths skips them; other files go to
     * otherPaths, which needs loadAttachments to have run. Unknown ids are ignored.
     */
    public void addAttachmentById(String id) {
        Attachment attachment = AttachmentStore.findAttachmentById(id);
        if (null == attachment) {
            return;
        }

        if (AttachmentUtils.isImageAttachment(attachment)) {
            cachedPaths.add(attachment.path);
        } else {
            otherPaths.add(attachment.path);
        }

        repository.addAttachment(attachment);
        refreshView();
    }

    public void addOtherPaths(List<String> paths) {
        updatePaths(paths, otherPaths);
    }

    public void addLocalPaths(List<String> paths) {
        updatePaths(paths, localPaths);
    }

    /**
     * Only the repository changes; the path lists keep their entries.
     */
    public void removeAttachments(List<Attachment> attachments) {
        for (Attachment attachment : attachments) {
            repository.removeAttachment(attachment);
        }
        refreshView();
    }

    public void downloadAttachment(Attachment attachment) {
        if (attachment instanceof NetworkAttachment) {
            repository.downloadAttachment((NetworkAttachment) attachment);
        }
    }

    /**
     * Network attachments travel as parcelables under extra_network_file, every other one as a
     * path under extra_local_file; null entries are skipped.
     */
    public Intent buildResultIntent() {
        Intent intent = new Intent();
        List<Attachment> attachments = repository.getAttachments();
        ArrayList<String> localPaths = new ArrayList<>();
        ArrayList<NetworkAttachment> networkAttachments = new ArrayList<>();

        for (Attachment attachment : attachments) {
            if (null == attachment) {
                continue;
            }

            if (attachment instanceof NetworkAttachment) {
                networkAttachments.add((NetworkAttachment) attachment);
            } else {
                localPaths.add(attachment.path);
            }
        }

        intent.putStringArrayListExtra("extra_local_file", localPaths);
        intent.putParcelableArrayListExtra("extra_network_file", networkAttachments);
        return intent;
    }

    public DownloadProgress getAttachmentState(Attachment attachment) {
        return repository.getAttachmentState(attachment);
    }

    /**
     * Lists local image paths not yet in cachedPaths, skipping network attachments and non-images.
     */
    public List<String> getUncachedLocalPaths() {
        List<String> paths = new ArrayList<>();
        List<Attachment> attachments = repository.getAttachments();
        for (Attachment attachment : attachments) {
            if (attachment instanceof NetworkAttachment) {
                continue;
            }

            if (isCached(attachment.path)) {
                continue;
            }

            if (AttachmentUtils.isImageAttachment(attachment)) {
                paths.add(attachment.path);
            }
        }
        return paths;
    }

    public List<String> getNonLocalPaths() {
        List<String> paths = new ArrayList<>();
        List<Attachment> attachments = repository.getAttachments();
        for (Attachment attachment : attachments) {
            if (attachment instanceof NetworkAttachment) {
                continue;
            }

            if (AttachmentUtils.isImageAttachment(attachment)) {
                continue;
            }

            if (AttachmentUtils.isLocalAudio(attachment)) {
                continue;
            }

            paths.add(attachment.path);
        }
        return paths;
    }

    /**
     * The limit is 20 repository attachments; getRemainingSlots and getMaxCount use the same
     * number.
     */
    public boolean canAddMore() {
        return repository.getAttachments().size() < 20;
    }

    /**
     * Recreates otherPaths and localPaths, sorts each resolved local attachment into one of the
     * three lists by type and by whether its path starts with the attachment cache path, adds it
     * and every network attachment to the repository, and always refreshes.
     */
    public void loadAttachments(List<String> localFileList, List<NetworkAttachment> networkFileList) {
        otherPaths = new ArrayList<>();
        localPaths = new ArrayList<>();

        if (!CommonUtil.isEmptyList(localFileList)) {
            List<Attachment> attachments = AttachmentStore.findAttachmentsByPaths(localFileList);
            if (!CommonUtil.isEmptyList(attachments)) {
                String attachmentCachePath =
                        CoreZygote.getPathServices().getAttachmentCachePath();
                for (Attachment attachment : attachments) {
                    if (AttachmentUtils.isImageAttachment(attachment)) {
                        String path = attachment.path;
                        if (path.startsWith(attachmentCachePath)) {
                            cachedPaths.add(path);
                        } else {
                            localPaths.add(attachment.path);
                        }
                    } else {
                        otherPaths.add(attachment.path);
                    }
                    repository.addAttachment(attachment);
                }
            }
        }

        if (!CommonUtil.isEmptyList(networkFileList)) {
            for (NetworkAttachment attachment : networkFileList) {
                repository.addAttachment(attachment);
            }
        }

        refreshView();
    }

    /**
     * Local attachments open at once; network ones open only once a cached download exists and has
     * been decrypted.
     */
    public void previewAttachment(Attachment attachment) {
        if (!(attachment instanceof NetworkAttachment)) {
            openLocalAttachment(attachment, null);
            return;
        }

        DownloadConfig downloadConfig = repository.getDownloadConfig();
        // The cached copy is stored in the download directory with a name built from id and name;
        // the opened copy goes into the user's folder under it.
        String fileName = AttachmentUtils.buildCacheName(attachment.getId(), attachment.name);

        File fileCached = new File(downloadConfig.getDirectory() + File.separator + fileName);
        // Without the cached file a download starts and nothing opens; a later preview finds the
        // file once it exists.
        if (!fileCached.exists()) {
            repository.downloadAttachment((NetworkAttachment) attachment);
            return;
        }

        File fileOutput = new File(downloadConfig.getDirectory() + File.separator + downloadConfig.getName() + File.separator + attachment.name);
        // The decrypted copy is redone when missing or when its modification time differs from the
        // cached file's.
        if (!fileOutput.exists() || fileOutput.lastModified() != fileCached.lastModified()) {
            // Progress and failure go to the view; on success the decrypted file opens like a
            // local one.
            new FeepDecrypt().decrypt(fileCached.getPath(), fileOutput.getPath(), new DecryptCallback() {

                @Override
                public void onDecryptProgressChange(int percent) {
                    view.decryptProgressChange(percent);
                }

                @Override
                public void onDecryptSuccess(File file) {
                    openLocalAttachment(attachment, file.getPath());
                }

                @Override
                public void onDecryptFailed() {
                    view.decryptFileFailed();
                }
            });
            return;
        }

        openLocalAttachment(attachment, fileOutput.getPath());
    }

    /**
     * Example: 18 attachments leave 2 slots; loadAttachments does not check the limit, so the
     * result can be negative.
     */
    public int getRemainingSlots() {
        return 20 - repository.getAttachments().size();
    }

    public void cancelDownload(Attachment attachment) {
        if (attachment instanceof NetworkAttachment) {
            repository.cancelDownload((NetworkAttachment) attachment);
        }
    }

    public int getMaxCount() {
        return 20;
    }

}

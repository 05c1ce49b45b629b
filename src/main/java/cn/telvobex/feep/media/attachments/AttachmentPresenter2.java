/*
 * Bridges an attachment view and an AttachmentRepository. It starts downloads and reports their
 * state, and it opens or shares files. The constructor registers the presenter as the repository's
 * task listener. onTaskAdded then searches the attachment list on an io thread and passes the
 * matching index to the view on the main thread. Click and share run the same steps for a
 * NetworkAttachment. If the encrypted cache file is missing, a download starts. If a decrypted
 * copy has the cache file's timestamp, that copy is reused. Otherwise FeepDecrypt writes a new
 * copy and reports progress, success or failure to the view. Other attachments are opened
 * directly.
 */
package cn.telvobex.feep.media.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.telvobex.feep.core.crypto.DecryptCallback;
import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.callback.TaskChangeListener;
import cn.telvobex.feep.media.attachments.download.DownloadConfig;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.attachments.shareUtils.ShareUtil;
import cn.telvobex.feep.media.common.AttachmentUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AttachmentPresenter2 implements TaskChangeListener {

    private AttachmentView view;
    private AttachmentRepository repository;
    private Context context;
    /**
     * The list that findAttachmentIndex searches; indices passed to the view refer to positions in
     * this list.
     */
    private List<? extends Attachment> attachments;

    public AttachmentPresenter2(Context context, AttachmentView view, List<? extends Attachment> attachments, DownloadConfig config) {
        this.context = context;
        this.attachments = attachments;
        this.view = view;
        // The repository takes the view's context, while the context field is kept for building
        // intents and the share builder.
        this.repository = new AttachmentRepository(view.getContext(), config);
        repository.setTaskChangeListener(this);
    }

    /**
     * Emits the position of the first entry whose id, name and path equal the task's taskID,
     * fileName and url, then completes. For example, with [a, b] and a task matching only b, it
     * emits 1. If nothing matches, it only completes, so the view is never called.
     */
    private void findAttachmentIndex(TaskInfo taskInfo, Subscriber subscriber) {
        for (int i = 0, length = attachments.size(); i < length; i++) {
            Attachment attachment = attachments.get(i);
            if (!TextUtils.equals(attachment.getId(), taskInfo.taskID)) {
                continue;
            }
            if (!TextUtils.equals(attachment.name, taskInfo.fileName)) {
                continue;
            }
            if (!TextUtils.equals(attachment.path, taskInfo.url)) {
                continue;
            }
            subscriber.onNext(i);
            break;
        }
        subscriber.onCompleted();
    }

    /**
     * Audio goes to the view's player with the decrypted path, which may be null. Other files need
     * a mime type from the numeric type code. Without one, the view gets a null intent. With one,
     * the path falls back to attachment.path when no decrypted path is given.
     */
    private void openAttachment(Attachment attachment, String decryptedFilePath) {
        if (AttachmentUtils.isAudioAttachment(attachment)) {
            view.playAudioAttachment(attachment, decryptedFilePath);
            return;
        }
        String mimeType = AttachmentUtils.getMimeTypeByCode(CommonUtil.parseInt(attachment.type));
        String path = TextUtils.isEmpty(decryptedFilePath) ? attachment.path : decryptedFilePath;
        if (TextUtils.isEmpty(mimeType)) {
            view.openAttachment(null);
        } else {
            Intent intent = AttachmentUtils.createOpenFileIntent(context, path, mimeType);
            view.openAttachment(intent);
        }
    }

    @Override
    public void onTaskAdded(TaskInfo task) {
        // Errors are only printed, so a failed search leaves the view unchanged.
        Observable.<Integer>create(subscriber -> findAttachmentIndex(task, subscriber))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::attachmentDownloadProgressChange, Throwable::printStackTrace);
    }

    @Override
    public void onTaskRemoved(TaskInfo task) {
    }

    public void downloadAttachment(Attachment attachment) {
        // The caller must pass a NetworkAttachment; any other type fails the cast with
        // ClassCastException.
        repository.download((NetworkAttachment) attachment);
    }

    public DownloadProgress getAttachmentState(Attachment attachment) {
        return repository.getAttachmentState(attachment);
    }

    public void onAttachmentClick(Attachment attachment) {
        if (!(attachment instanceof NetworkAttachment)) {
            openAttachment(attachment, null);
            return;
        }
        DownloadConfig config = repository.getDownloadConfig();
        // The encrypted cache file sits in the download folder, named by buildCacheName(id, name).
        // If it is missing, this click only starts a download.
        final File encryptedFile = new File(config.getDirectory() + File.separator + AttachmentUtils.buildCacheName(attachment.getId(), attachment.name));
        if (!encryptedFile.exists()) {
            repository.download((NetworkAttachment) attachment);
            return;
        }
        // The decrypted copy goes to directory/name/attachment.name, a subfolder named by the
        // config.
        final File decryptedFile = new File(config.getDirectory() + File.separator + config.getName() + File.separator + attachment.name);
        // An attachment name that resolves outside that subfolder is rejected as a decrypt failure
        // before any file is read or written. For example, "../x" resolves to directory/x and is
        // refused.
        if (!isInsideFolder(new File(config.getDirectory() + File.separator + config.getName() + File.separator), decryptedFile)) {
            view.decryptFileFailed();
            return;
        }
        // A decrypted copy is reused only while its timestamp matches the encrypted cache file
        if (decryptedFile.exists() && decryptedFile.lastModified() == encryptedFile.lastModified()) {
            openAttachment(attachment, decryptedFile.getPath());
            return;
        }
        // On success the file reported by the callback is opened, whatever its path.
        new FeepDecrypt().decrypt(encryptedFile.getPath(), decryptedFile.getPath(), new DecryptCallback() {
            @Override
            public void onDecryptProgressChange(int i) {
                view.decryptProgressChange(i);
            }

            @Override
            public void onDecryptSuccess(File file) {
                openAttachment(attachment, file.getPath());
            }

            @Override
            public void onDecryptFailed() {
                view.decryptFileFailed();
            }
        });
    }

    /**
     * Follows onAttachmentClick step for step; only a decrypted copy that is already fresh is
     * shared. Non-network attachments, and files that need decrypting first, are opened instead.
     */
    public void shareAttachment(Attachment attachment) {
        if (!(attachment instanceof NetworkAttachment)) {
            openAttachment(attachment, null);
            return;
        }
        DownloadConfig config = repository.getDownloadConfig();
        final File encryptedFile = new File(config.getDirectory() + File.separator + AttachmentUtils.buildCacheName(attachment.getId(), attachment.name));
        if (!encryptedFile.exists()) {
            repository.download((NetworkAttachment) attachment);
            return;
        }
        final File decryptedFile = new File(config.getDirectory() + File.separator + config.getName() + File.separator + attachment.name);
        if (!isInsideFolder(new File(config.getDirectory() + File.separator + config.getName() + File.separator), decryptedFile)) {
            view.decryptFileFailed();
            return;
        }
        if (decryptedFile.exists() && decryptedFile.lastModified() == encryptedFile.lastModified()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = ShareUtil.getFileUri(context, "*/*", new File(decryptedFile.getAbsolutePath()));
            } else {
                uri = Uri.parse("file://" + decryptedFile.getAbsolutePath());
            }
            // The cast needs the presenter's context to be an Activity, or it throws
            // ClassCastException.
            ShareUtil.ShareBuilder builder = new ShareUtil.ShareBuilder((Activity) context);
            builder.setMimeType("*/*");
            builder.setFileUri(uri);
            builder.setChooserTitle("分享文件给好友");
            builder.build().share();
            return;
        }
        new FeepDecrypt().decrypt(encryptedFile.getPath(), decryptedFile.getPath(), new DecryptCallback() {
            @Override
            public void onDecryptProgressChange(int i) {
                view.decryptProgressChange(i);
            }

            @Override
            public void onDecryptSuccess(File file) {
                openAttachment(attachment, file.getPath());
            }

            @Override
            public void onDecryptFailed() {
                view.decryptFileFailed();
            }
        });
    }

    public void deleteAttachment(Attachment attachment) {
        // Non-network attachments are ignored.
        if (attachment instanceof NetworkAttachment) repository.deleteAttachment((NetworkAttachment) attachment);
    }

    /**
     * Both paths are canonicalized, which resolves ".." and links. The prefix always ends with a
     * separator, so a folder "cache" does not match a file in "cache2". An IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}

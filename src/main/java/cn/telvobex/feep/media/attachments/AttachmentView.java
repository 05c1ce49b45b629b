package cn.telvobex.feep.media.attachments;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/**
 * A screen that lists attachments and opens them: it is told when a row's download moves on,
 * how decrypting the downloaded copy goes, and what to open.
 */
public interface AttachmentView {

    Context getContext();

    /** position is the row whose download changed. */
    void attachmentDownloadProgressChange(int position);

    void decryptProgressChange(int percent);

    void decryptFileFailed();

    /** intent is null when the file's type has no viewer. */
    void openAttachment(Intent intent);

    void playAudioAttachment(Attachment attachment, String playFilePath);
}

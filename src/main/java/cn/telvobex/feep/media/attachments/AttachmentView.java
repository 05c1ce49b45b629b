package cn.telvobex.feep.media.attachments;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/** What the attachment viewer shows: download and decryption progress, and the opened file. */
public interface AttachmentView {

    Context getContext();

    /** The row at this index changed its download state. */
    void attachmentDownloadProgressChange(int index);

    void decryptProgressChange(int percent);

    void decryptFileFailed();

    /** Opens the file; a null intent means no app can show its type. */
    void openAttachment(Intent intent);

    void playAudioAttachment(Attachment attachment, String path);
}

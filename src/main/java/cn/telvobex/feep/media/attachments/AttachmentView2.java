/*
 * Callbacks the presenter drives: list changes, the list position of an attachment whose download
 * task was added, decryption progress and failure, and opening or playing a file.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Intent;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

public interface AttachmentView2 {

    void onAttachmentsChanged(List<Attachment> newAttachments);

    void attachmentDownloadProgressChange(int position);

    void decryptProgressChange(int percent);

    void decryptFileFailed();

    void openAttachment(Intent intent);

    void playAudioAttachment(Attachment attachment, String playFilePath);
}

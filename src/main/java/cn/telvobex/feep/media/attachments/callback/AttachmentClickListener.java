package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/** Taps on an attachment row, and stopping or resuming its download. */
public interface AttachmentClickListener {

    void onAttachmentItemClick(int position, Attachment attachment);

    void onAttachmentItemLongClick(int position, Attachment attachment);

    void onAttachmentDownloadStopped(Attachment attachment);

    void onAttachmentDownloadResume(Attachment attachment);
}

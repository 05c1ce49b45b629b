/*
 * Callbacks a host implements for refreshes, resumed or stopped attachment downloads, clicks at a
 * list position, and attachment actions.
 */
package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.Attachment;

public interface AttachmentDownloadListener {
    void onRefresh();

    void onAttachmentDownloadResume(Attachment itemBean);

    void onAttachmentDownloadStopped(Attachment downloaded);

    void onAttachmentItemClick(int position, Attachment attachment);

    void onAttachmentAction(Attachment attachment);
}

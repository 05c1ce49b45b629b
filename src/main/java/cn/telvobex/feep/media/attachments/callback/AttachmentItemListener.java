/*
 * Callbacks for refresh requests, clicks on an attachment at a list position, and attachment
 * actions.
 */
package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.Attachment;

public interface AttachmentItemListener {
    void onRefresh();

    void onAttachmentItemClick(int position, Attachment record);

    void onAttachmentAction(Attachment record);
}

/*
 * Supplies the current DownloadProgress, holding progress and state, for a given attachment.
 */
package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;

public interface AttachmentProgressProvider {
    DownloadProgress downloadProgress(Attachment attachment);
}

/*
 * Predicate on an attachment; returning true accepts it.
 */
package cn.telvobex.feep.media.attachments.callback;

import cn.telvobex.feep.media.attachments.bean.Attachment;

public interface AttachmentFilter {
    boolean accept(Attachment attachment);
}

/*
 * Attachment screen contract on top of BaseView: it shows the attachment list, reports upload
 * progress as one total int, and signals completion.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

/**
 * 知识库文件附件页面
 *
 */
public interface AttachmentView2 extends BaseView {

    void showAttachments(List<Attachment> attachments);

    void showUploadProgress(int totalProgress);

    void onUploadComplete();
}

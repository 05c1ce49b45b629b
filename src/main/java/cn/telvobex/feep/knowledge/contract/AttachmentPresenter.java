/*
 * Contract for the presenter behind a knowledge-base attachment list. Callers add, select, name
 * and remove attachments, upload them to a folder path, then commit. They also query the list's
 * counts, file paths, file names and failed files, and release the presenter when done.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Context;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

/**
 * 维护知识库的附件列表
 *
 */
public interface AttachmentPresenter {

    void setSelectedIds(List<String> selectedIds);

    void addAttachments(List<Attachment> attachments);

    void setFileNames(List<String> fileNames);

    void removeAttachment(String id);

    void upload(Context context, String userName, String knowledgeType, String folderPath);

    boolean isUploading();

    /**
     * The callback is the one completion hook declared here, and SuccessCallback has only
     * onSuccess; hasMySelf is a plain flag passed in by the caller.
     */
    void commit(boolean hasMySelf, SuccessCallback callback);

    int getAttachmentCount();

    boolean isEmpty();

    boolean hasAttachments();

    List<String> getSelectedIds();

    String[] getFilePaths();

    String[] getFileNames();

    List<String> getFailedFiles();

    void release();
}

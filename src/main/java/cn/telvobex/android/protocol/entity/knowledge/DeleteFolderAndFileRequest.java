package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Deletes a file, or a folder when no file is named.
 */
public class DeleteFolderAndFileRequest extends RequestContent {

    private String target = "getDeleteFolderAndFile";
    private String folderId;
    private String fileId;

    public DeleteFolderAndFileRequest(String folderId, String fileId) {
        this.folderId = folderId;
        this.fileId = fileId;
    }
}

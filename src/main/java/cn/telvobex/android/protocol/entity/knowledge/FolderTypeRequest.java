package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks whether a folder holds pictures or documents.
 */
public class FolderTypeRequest extends RequestContent {

    private String target = "getFolderType";
    private String folderId;

    public FolderTypeRequest(String folderId) {
        this.folderId = folderId;
    }
}

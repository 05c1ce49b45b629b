package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the pictures kept in a folder.
 */
public class IsPicTypeRequest extends RequestContent {

    private String target = "getIsPicType";
    private String folderId;

    public IsPicTypeRequest(String folderId) {
        this.folderId = folderId;
    }
}

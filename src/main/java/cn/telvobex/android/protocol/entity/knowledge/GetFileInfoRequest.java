package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the details of a file.
 */
public class GetFileInfoRequest extends RequestContent {

    private String target = "getGetFileInfo";
    private String fileId;

    public GetFileInfoRequest(String fileId) {
        this.fileId = fileId;
    }
}

package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the folders and files in a folder.
 */
public class FolderAndFileListRequest extends RequestContent {

    private String target = "getFolderAndFileList";
    private int type;
    private String folderId;
    private int page;
    private int pageSize;

    public FolderAndFileListRequest(int type, String folderId, int page, int pageSize) {
        this.type = type;
        this.folderId = folderId;
        this.page = page;
        this.pageSize = pageSize;
    }
}

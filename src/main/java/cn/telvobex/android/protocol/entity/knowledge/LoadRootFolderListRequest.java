package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the top folders of one kind of knowledge.
 */
public class LoadRootFolderListRequest extends RequestContent {

    private String target = "getLoadRootFolderList";
    private int page;
    private int type;
    private int pageSize;

    public LoadRootFolderListRequest(int page, int type, int pageSize) {
        this.page = page;
        this.type = type;
        this.pageSize = pageSize;
    }
}

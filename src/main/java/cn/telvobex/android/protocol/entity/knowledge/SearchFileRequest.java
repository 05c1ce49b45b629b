package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the files found for a key word.
 */
public class SearchFileRequest extends RequestContent {

    private String target = "getSearchFile";
    private String keyword;
    private int page;
    private int pageSize;
    private int searchType;

    public SearchFileRequest(String keyword, int page, int pageSize, int searchType) {
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.searchType = searchType;
    }
}

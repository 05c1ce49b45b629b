package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the matters of one type, to associate with a matter.
 */
public class MatterListRequest extends RequestContent {

    private String target = "getMatterList";
    private String keyword;
    private int page;
    private int perPageNums;
    private int matterType;

    public MatterListRequest(String keyword, int page, int perPageNums, int matterType) {
        this.keyword = keyword;
        this.page = page;
        this.perPageNums = perPageNums;
        this.matterType = matterType;
    }
}

package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the knowledge files in one directory, to associate with a matter.
 */
public class AssociationKnowledgeListRequest extends RequestContent {

    private String target = "getAssociationKnowledgeList";
    private String directoryId;
    private String attr;
    private String keyword;
    private String page;
    private String perPageNums;

    public AssociationKnowledgeListRequest(String directoryId, String attr, String keyword, String page, String perPageNums) {
        this.directoryId = directoryId;
        this.attr = attr;
        this.keyword = keyword;
        this.page = page;
        this.perPageNums = perPageNums;
    }
}

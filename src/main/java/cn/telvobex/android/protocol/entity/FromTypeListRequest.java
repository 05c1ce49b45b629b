/*
 * Builds a paged query for the form types of one list, answered by FormTypeResponse. The list id,
 * search text, page and page size are set one at a time and are all strings, so numbers must be
 * turned into text first; any field left unset stays null.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the form types of one list.
 */
public class FromTypeListRequest extends RequestContent {

    private String target = "getFromTypeList";
    private String formListId;
    private String searchKey;
    private String page;
    private String perPageNums;

    public void setFormListId(String formListId) {
        this.formListId = formListId;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }
}

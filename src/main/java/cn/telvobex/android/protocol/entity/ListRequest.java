/*
 * Holds a paged list query whose answer comes back as ListResponse, and unlike most requests here
 * every field can be both set and read back. The kind of list is chosen by requestType, while page
 * and page size travel as strings.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of one kind of list, answered as a table.
 */
public class ListRequest extends RequestContent {

    private String target = "getList";
    private String id;
    /**
     * Left unset, requestType stays 0, so the request asks for the to-do list.
     */
    private int requestType;//0 to-do, 5 park news, 6 park notices, 14 work plans...
    private int sumId;
    private String page;
    private String perPageNums;

    public String getId() {
        return id;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getSumId() {
        return sumId;
    }

    public String getPage() {
        return page;
    }

    public String getPerPageNums() {
        return perPageNums;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setSumId(int sumId) {
        this.sumId = sumId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }
}

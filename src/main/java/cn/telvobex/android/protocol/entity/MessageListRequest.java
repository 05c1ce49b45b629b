/*
 * Builds a paged query for messages, answered by MessageListResponse. Category, page, page size
 * and the count of messages already shown are strings; only messageType is a number.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for a page of the messages of one category.
 */
public class MessageListRequest extends RequestContent {

    private String target = "getMessageList";
    private String category;
    /**
     * Left unset, messageType stays 0, which is neither of the two listed values.
     */
    private int messageType;//1 read, 2 unread
    private String msgNums;//messages already shown
    private String page;
    private String perPageNums;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgNums(String msgNums) {
        this.msgNums = msgNums;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }
}

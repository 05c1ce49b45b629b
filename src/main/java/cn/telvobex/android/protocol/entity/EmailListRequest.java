package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for one page (from 1) of the mails of a folder ("InBox", "OutBox").
 */
public class EmailListRequest extends RequestContent {

    private String target = "getEmailList";
    public String folder;
    public int page;
    public int perPageNums;

    public EmailListRequest(String folder, int page, int perPageNums) {
        this.folder = folder;
        this.page = page;
        this.perPageNums = perPageNums;
    }
}

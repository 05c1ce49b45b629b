package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Sends a mail, or (operator "getGUID") asks for the GUID its attachments are uploaded under
 * (sa01).
 */
public class EmailSendDoRequest extends RequestContent {

    private String target = "getEmailSendDo";
    public String operator;
    public String sa01;
    /** The mail itself: subject, text, and the recipients' ids and names (comma separated). */
    public String title;
    public String content;
    public String accptUserId;
    public String accptName;
}

package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the mail to reply to or forward (bTransmit) out of a folder, with the account it
 * belongs to (mailname).
 */
public class EmailReplyRequest extends RequestContent {

    private String target = "getEmailReply";
    public String folder;
    public String mailId;
    public String bTransmit;
    public String mailname;

    public EmailReplyRequest(String folder, String mailId) {
        this.folder = folder;
        this.mailId = mailId;
    }
}

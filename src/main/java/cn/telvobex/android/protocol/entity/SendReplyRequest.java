package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Replies to a message or to one of its replies (replyID).
 */
public class SendReplyRequest extends RequestContent {

    private String target = "getSendReply";
    public String id;
    public String replyID;
    public int replyType;
    public String content;
    public String attachmentGUID;
}

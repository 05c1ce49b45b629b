package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Sends a form to readers (user ids comma separated), with a message and whether they are
 * reminded by phone ("1").
 */
public class SendReaderRequest extends RequestContent {

    private String target = "getSendReader";
    private String userIds;
    private String formId;
    private String content;
    private String readType;
    private String mobileRemind;

    public SendReaderRequest(String userIds, String formId, String content, String readType, String mobileRemind) {
        this.userIds = userIds;
        this.formId = formId;
        this.content = content;
        this.readType = readType;
        this.mobileRemind = mobileRemind;
    }
}

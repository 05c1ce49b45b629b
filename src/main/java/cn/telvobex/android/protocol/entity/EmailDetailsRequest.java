package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the details of the mail mailId of a folder; answered by EmailDetailsResponse.
 */
public class EmailDetailsRequest extends RequestContent {

    private String target = "getEmailDetails";
    public String folder;
    public String mailId;

    public EmailDetailsRequest(String folder, String mailId) {
        this.folder = folder;
        this.mailId = mailId;
    }
}

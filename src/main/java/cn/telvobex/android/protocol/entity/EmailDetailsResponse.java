/*
 * Carries one mail's fields through getters only. Nothing in the class sets them, so any field the
 * response leaves out stays null.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.Accessory;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * One mail: its sender, recipients, text and attachments.
 */
public class EmailDetailsResponse extends ResponseContent {

    private String mailId;
    private String title;
    private String content;
    private String sendMan;
    private String sendUserId;
    private String sendTime;
    private String accptName;//recipients
    /**
     * The copied recipients, held as a single string like accptName rather than as a list.
     */
    private String ccName;
    /**
     * The attachments; this is null when the response has none, so check it before iterating.
     */
    private List<Accessory> accessories;

    public String getMailId() {
        return mailId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendMan() {
        return sendMan;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getAccptName() {
        return accptName;
    }

    public String getCcName() {
        return ccName;
    }

    public List<Accessory> getAccessories() {
        return accessories;
    }
}

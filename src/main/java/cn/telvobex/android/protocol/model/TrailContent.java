/*
 * Holds one trail step as four strings with a getter and setter each and no checks; sendTime stays
 * text, so the steps keep whatever order their list holds.
 */
package cn.telvobex.android.protocol.model;

/**
 * One step of a message's trail.
 */
public class TrailContent {

    /**
     * Mirrors SupplyContent field for field, with no shared parent type.
     */
    private String id;
    private String content;
    private String sendUser;
    private String sendTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}

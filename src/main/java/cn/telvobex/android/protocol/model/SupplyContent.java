/*
 * Holds one supplement as four strings with a getter and setter each; the time stays a string, so
 * nothing here parses it or sorts by it.
 */
package cn.telvobex.android.protocol.model;

/**
 * One supplement added to a message.
 */
public class SupplyContent {

    /**
     * Same fields as TrailContent, yet the two types are unrelated.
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

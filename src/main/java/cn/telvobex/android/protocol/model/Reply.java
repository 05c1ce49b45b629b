/*
 * Holds one reply and, in subReplies, the replies made to it, so a thread nests as deep as the
 * lists do; each field has a plain getter and setter with no checks.
 */
package cn.telvobex.android.protocol.model;

import java.util.List;

/**
 * One reply to a message, with the replies made to it.
 */
public class Reply {

    private String id;
    private String content;
    private String sendUser;
    private String sendUserID;
    private String sendUserImageHref;
    /**
     * Kept as the string it was set with; nothing here parses it or orders replies by it.
     */
    private String sendTime;
    /**
     * Null until set, so a walk down the thread can meet null as well as empty lists at any level.
     */
    private List<Reply> subReplies;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public String getSendUserImageHref() {
        return sendUserImageHref;
    }

    public String getSendTime() {
        return sendTime;
    }

    public List<Reply> getSubReplies() {
        return subReplies;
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

    public void setSendUserID(String sendUserID) {
        this.sendUserID = sendUserID;
    }

    public void setSendUserImageHref(String sendUserImageHref) {
        this.sendUserImageHref = sendUserImageHref;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSubReplies(List<Reply> subReplies) {
        this.subReplies = subReplies;
    }
}

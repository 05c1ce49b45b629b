/*
 * Holds one message row as plain string fields, with equality by messageID. MessageAdapter.remove
 * finds rows through indexOf, which relies on this equality, so it can match a different instance
 * of the same message.
 */
package cn.telvobex.feep.main.message;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One row of a message list (to-do, warning, system...). The read flag is the text "true" or
 * "false". Two rows are the same message when their ids are equal.
 */
public class MessageVO implements Serializable {

    private String messageID;
    private String sendTime;
    private String typeDcrp;
    private String title;
    private String type;
    private String url;
    /**
     * Compared as text: "false" shows the unread mark, and marking a row read sets it to "true".
     */
    private String readed;
    private String userName;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getTypeDcrp() {
        return typeDcrp;
    }

    public void setTypeDcrp(String typeDcrp) {
        this.typeDcrp = typeDcrp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReaded() {
        return readed;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        // A row with a null id equals only itself. Two rows with the same non-null id are equal
        // whatever their other fields hold; for example, two copies of id "42" with different
        // titles are equal.
        if (this == o) return true;
        if (!(o instanceof MessageVO)) return false;
        return messageID != null && TextUtils.equals(messageID, ((MessageVO) o).messageID);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and every row with a null id hashes to 0.
        return messageID == null ? 0 : messageID.hashCode();
    }
}

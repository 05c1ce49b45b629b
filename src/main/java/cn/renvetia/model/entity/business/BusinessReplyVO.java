/*
 * Holds a reply's text, author and date as three strings. It has no id, so replies are told apart
 * only by their place in the comment's list.
 */
package cn.renvetia.model.entity.business;

/**
 * One reply under a comment of a track record.
 */
public class BusinessReplyVO {

    private String reply;
    private String replyDate;
    private String replyUser;

    public String getReply() {
        return reply;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }
}

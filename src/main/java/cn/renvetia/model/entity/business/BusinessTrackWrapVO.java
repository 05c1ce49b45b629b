/*
 * Wraps one row of a mixed list, where the type given to the constructor decides which of the
 * other fields the row is expected to hold, and the rest stay null. Type has no setter, so a row
 * can't change kind after it is built. Content is set afterwards through the setters.
 */
package cn.renvetia.model.entity.business;

import java.util.List;

/**
 * One row of the track detail list. type tells which part of the row is set: 5 the attachment
 * count, 6 the attachments, 8 the comment count, 9 a comment, 10 a reply to a comment.
 */
public class BusinessTrackWrapVO {

    private int type;
    /**
     * A raw List, so the element type isn't fixed here and callers cast each item when reading it.
     */
    private List attachments;
    private BusinessCommentVO commentVO;
    private BusinessReplyVO replyVO;
    /**
     * The three counts are held as text exactly as set, unparsed; a count may be null if its
     * setter was never called.
     */
    private String accachement_count;
    private String comnent_count;
    private String prise_count;

    /**
     * Only the type is set here; every content field starts null until its setter runs.
     */
    public BusinessTrackWrapVO(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List getAttachments() {
        return attachments;
    }

    public BusinessCommentVO getCommentVO() {
        return commentVO;
    }

    public BusinessReplyVO getReplyVO() {
        return replyVO;
    }

    public String getAccachement_count() {
        return accachement_count;
    }

    public String getComnent_count() {
        return comnent_count;
    }

    public String getPrise_count() {
        return prise_count;
    }

    public void setAttachments(List attachments) {
        this.attachments = attachments;
    }

    public void setCommentVO(BusinessCommentVO commentVO) {
        this.commentVO = commentVO;
    }

    public void setReplyVO(BusinessReplyVO replyVO) {
        this.replyVO = replyVO;
    }

    public void setAccachement_count(String accachement_count) {
        this.accachement_count = accachement_count;
    }

    public void setComnent_count(String comnent_count) {
        this.comnent_count = comnent_count;
    }

    public void setPrise_count(String prise_count) {
        this.prise_count = prise_count;
    }
}

/*
 * Holds a comment's author, text and time as strings, and its replies as a list of
 * BusinessReplyVO. The setter stores the caller's list itself, not a copy, so later changes to
 * that list show here.
 */
package cn.renvetia.model.entity.business;

import java.util.List;

/**
 * One comment of a track record with the replies made to it.
 */
public class BusinessCommentVO {

    private String commentContent;
    private String commentDate;
    /**
     * The comment's own id; its replies carry no id field.
     */
    private String commentId;
    private String commentUser;
    private String commentUserImg;
    /**
     * Null until set, so a comment without replies may hold null rather than an empty list.
     */
    private List<BusinessReplyVO> replyList;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public String getCommentUserImg() {
        return commentUserImg;
    }

    public List<BusinessReplyVO> getReplyList() {
        return replyList;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public void setCommentUserImg(String commentUserImg) {
        this.commentUserImg = commentUserImg;
    }

    public void setReplyList(List<BusinessReplyVO> replyList) {
        this.replyList = replyList;
    }
}

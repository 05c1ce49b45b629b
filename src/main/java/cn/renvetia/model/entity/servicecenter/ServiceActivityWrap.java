/*
 * Wraps one of four payloads from the activity detail response so a single list can mix them, with
 * type telling a reader which getter to use. Each constructor sets type and exactly one payload,
 * leaving the other three null. There are no setters, so a row cannot change kind or payload once
 * built.
 */
package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import java.util.List;

/**
 * One row of a service activity's detail list. type tells which part is set: 11 the appended
 * descriptions, 8 the users who joined, 9 a comment, 10 a reply to a comment.
 */
public class ServiceActivityWrap {

    /**
     * Not checked against the payload given; whoever builds a row must pass the number that
     * matches the constructor used.
     */
    private int type;
    private List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> activityAppend;
    private List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> applyUser;
    private ServiceActivityDetailResponse.DetailBean.CommentBean commentBean;
    private ServiceActivityDetailResponse.DetailBean.ReplyBean replyBean;

    /**
     * The list comes before the type here, unlike the applyUser constructor: both lists erase to
     * List, so two constructors with the same (int, List) order would clash at compile time.
     */
    public ServiceActivityWrap(List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> activityAppend, int type) {
        this.activityAppend = activityAppend;
        this.type = type;
    }

    public ServiceActivityWrap(int type, List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> applyUser) {
        this.type = type;
        this.applyUser = applyUser;
    }

    public ServiceActivityWrap(int type, ServiceActivityDetailResponse.DetailBean.CommentBean commentBean) {
        this.type = type;
        this.commentBean = commentBean;
    }

    public ServiceActivityWrap(int type, ServiceActivityDetailResponse.DetailBean.ReplyBean replyBean) {
        this.type = type;
        this.replyBean = replyBean;
    }

    public int getType() {
        return type;
    }

    public List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> getActivityAppend() {
        return activityAppend;
    }

    public List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> getApplyUser() {
        return applyUser;
    }

    public ServiceActivityDetailResponse.DetailBean.CommentBean getCommentBean() {
        return commentBean;
    }

    public ServiceActivityDetailResponse.DetailBean.ReplyBean getReplyBean() {
        return replyBean;
    }
}

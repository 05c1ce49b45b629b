/*
 * Flattens an online question and its replies into one list of rows. A question row is built with
 * the empty constructor and filled field by field through the setters; a reply row is built around
 * a ReplyListBean, which has no setter and so can only be given at construction. type is a plain
 * int with no link to which fields are set, so callers keep the two in step.
 */
package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;

/**
 * One row of an online question's detail list: the question itself (type 8, its own fields set)
 * or one reply to it (type 9, replyBean set).
 */
public class ServiceAskWrap {

    /**
     * Defaults to 0, which matches neither 8 nor 9, until setType is called.
     */
    private int type;
    private String masterKey;
    private String userName;
    private String title;
    private String content;
    /**
     * haveDatas and isReply are stored as strings exactly as given; nothing here turns them into
     * booleans.
     */
    private String haveDatas;
    private String isReply;
    private String creatTime;
    private ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyBean;

    public ServiceAskWrap() {
    }

    /**
     * Sets only replyBean; type stays at its default 0, so callers still call setType(9) to mark
     * the row as a reply.
     */
    public ServiceAskWrap(ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyBean) {
        this.replyBean = replyBean;
    }

    public int getType() {
        return type;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHaveDatas() {
        return haveDatas;
    }

    public String getIsReply() {
        return isReply;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean getReplyBean() {
        return replyBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHaveDatas(String haveDatas) {
        this.haveDatas = haveDatas;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
}

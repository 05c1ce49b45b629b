/*
 * Holds one plan's fields as read-only values: there are getters but no setters or constructor, so
 * only reflection fills them, and every getter returns null until then, lists included.
 */
package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.android.protocol.model.AttachmentBean;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * One work plan: who sent it when, its title and content, attachments and replies.
 */
public class WorkPlanDetailResponse extends ResponseContent {

    private String id;
    private String title;
    private String content;
    private String sendUser;
    private String sendUserId;
    private String sendTime;
    private String status;
    /**
     * getAttachments returns this same list object, not a copy, or null when unset.
     */
    private List<AttachmentBean> attachments;
    /**
     * Only the top-level replies; each Reply may hold its own subReplies, so the whole thread
     * nests below this list.
     */
    private List<Reply> replies;

    public List<AttachmentBean> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<Reply> getReplies() {
        return replies;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}

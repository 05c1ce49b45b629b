/*
 * Adds a comment to one track; the track is fixed at construction and the other fields are set
 * afterwards.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseTrackCommentAddRequest extends RequestContent {
    private String trackId;
    private String requestType;
    private String commentId;
    private String content;

    /**
     * The track id can only be given here because it has no setter, so an instance cannot be
     * pointed at another track.
     */
    public EnterpriseTrackCommentAddRequest(String trackId) {
        this.trackId = trackId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * requestType, commentId and content start null and stay so unless set.
     */
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseTrackCommentAddRequest";
    }
}

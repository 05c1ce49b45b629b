/*
 * Request for getActivityAddReply, built empty and given the activity masterKey and reply content
 * by setters; both stay null until set.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceActivityAddReplyRequest extends ServiceBaseListRequest {
    private String target = "getActivityAddReply";
    private String masterKey;
    private String content;

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

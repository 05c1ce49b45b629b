/*
 * Request for getAskAddReply; type and masterKey are fixed by the constructor, while the content
 * is set afterwards and stays null until setContent is called.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceAskAddReplyRequest extends ServiceBaseListRequest {
    private String target = "getAskAddReply";
    private String type;
    private String masterKey;
    private String content;

    public ServiceAskAddReplyRequest(String type, String masterKey) {
        this.type = type;
        this.masterKey = masterKey;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

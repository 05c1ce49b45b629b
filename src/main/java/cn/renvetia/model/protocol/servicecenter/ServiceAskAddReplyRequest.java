package cn.renvetia.model.protocol.servicecenter;
public class ServiceAskAddReplyRequest extends ServiceBaseListRequest {
    private String content;
    private String target = "getAskAddReply";

    public void setContent(String content) {
        this.content = content;
    }
}

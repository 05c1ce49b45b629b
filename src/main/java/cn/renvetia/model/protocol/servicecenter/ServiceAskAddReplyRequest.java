package cn.renvetia.model.protocol.servicecenter;
public class ServiceAskAddReplyRequest extends ServiceBaseListRequest {
    private String target = "getAskAddReply";
}

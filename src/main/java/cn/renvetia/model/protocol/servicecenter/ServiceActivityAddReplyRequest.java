package cn.renvetia.model.protocol.servicecenter;
public class ServiceActivityAddReplyRequest extends ServiceBaseListRequest {
    private String target = "getActivityAddReply";
}

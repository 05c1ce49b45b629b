package cn.renvetia.model.protocol.servicecenter;
public class ServiceNoticeRemindRequest extends ServiceBaseListRequest {
    private String target = "getNoticeRemind";
}

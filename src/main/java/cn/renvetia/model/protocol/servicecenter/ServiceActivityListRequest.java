package cn.renvetia.model.protocol.servicecenter;
public class ServiceActivityListRequest extends ServiceBaseListRequest {
    private String target = "getActivityList";
}

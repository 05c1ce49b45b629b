package cn.renvetia.model.protocol.servicecenter;
public class ServiceActivityPersonRequest extends ServiceBaseListRequest {
    private String target = "getActivityPerson";
}

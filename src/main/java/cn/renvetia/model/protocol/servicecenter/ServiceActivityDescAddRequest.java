package cn.renvetia.model.protocol.servicecenter;
public class ServiceActivityDescAddRequest extends ServiceBaseListRequest {
    private String target = "getActivityDescAdd";
}

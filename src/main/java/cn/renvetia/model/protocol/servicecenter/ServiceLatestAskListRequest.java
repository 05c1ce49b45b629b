package cn.renvetia.model.protocol.servicecenter;
public class ServiceLatestAskListRequest extends ServiceBaseListRequest {
    private String target = "getLatestAskList";
}

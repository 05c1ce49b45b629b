package cn.renvetia.model.protocol.servicecenter;
public class ServiceAskOnlineDetailRequest extends ServiceBaseListRequest {
    private String target = "getAskOnlineDetail";
}

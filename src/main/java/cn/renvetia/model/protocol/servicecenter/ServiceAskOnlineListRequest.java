package cn.renvetia.model.protocol.servicecenter;
public class ServiceAskOnlineListRequest extends ServiceBaseListRequest {
    private String target = "getAskOnlineList";
}

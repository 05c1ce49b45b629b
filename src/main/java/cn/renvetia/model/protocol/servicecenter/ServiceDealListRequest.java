package cn.renvetia.model.protocol.servicecenter;
public class ServiceDealListRequest extends ServiceBaseListRequest {
    private String target = "getDealList";
}

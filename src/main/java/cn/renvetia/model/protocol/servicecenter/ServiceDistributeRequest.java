package cn.renvetia.model.protocol.servicecenter;
public class ServiceDistributeRequest extends ServiceBaseListRequest {
    private String target = "getDistribute";
}

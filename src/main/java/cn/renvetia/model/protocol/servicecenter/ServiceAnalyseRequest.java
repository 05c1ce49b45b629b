package cn.renvetia.model.protocol.servicecenter;
public class ServiceAnalyseRequest extends ServiceBaseListRequest {
    private String target = "getAnalyse";
}

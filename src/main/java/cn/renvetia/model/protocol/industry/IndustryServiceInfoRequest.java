package cn.renvetia.model.protocol.industry;
public class IndustryServiceInfoRequest extends IndustryBaseListRequest {
    private String target = "getServiceInfo";
}

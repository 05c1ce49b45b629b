package cn.renvetia.model.protocol.industry;
public class IndustrytMainEnterpriseListRequest extends IndustryBaseListRequest {
    private String target = "getMainEnterpriseList";
}

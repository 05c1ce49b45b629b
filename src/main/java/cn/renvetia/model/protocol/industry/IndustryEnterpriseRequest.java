package cn.renvetia.model.protocol.industry;
public class IndustryEnterpriseRequest extends IndustryBaseListRequest {
    private String target = "getEnterprise";
}

package cn.renvetia.model.protocol.industry;
public class IndustryEnterpriseBaseRequest extends IndustryBaseListRequest {
    private String target = "getEnterpriseBase";
}

package cn.renvetia.model.protocol.industry;
public class IndustryContractRequest extends IndustryBaseListRequest {
    private String target = "getContract";
}

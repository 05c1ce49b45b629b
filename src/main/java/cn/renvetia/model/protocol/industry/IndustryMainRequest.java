package cn.renvetia.model.protocol.industry;
public class IndustryMainRequest extends IndustryBaseListRequest {
    private String target = "getMain";
}

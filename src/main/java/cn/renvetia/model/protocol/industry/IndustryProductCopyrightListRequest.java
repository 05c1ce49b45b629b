package cn.renvetia.model.protocol.industry;
public class IndustryProductCopyrightListRequest extends IndustryBaseListRequest {
    private String target = "getProductCopyrightList";
}

package cn.renvetia.model.protocol.industry;
public class IndustryAwardsListRequest extends IndustryBaseListRequest {
    private String target = "getAwardsList";
}

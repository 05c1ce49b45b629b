package cn.renvetia.model.protocol.industry;
public class IndustryTypeCountsListRequest extends IndustryBaseListRequest {
    private String target = "getTypeCountsList";
}

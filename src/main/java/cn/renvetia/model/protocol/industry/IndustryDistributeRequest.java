package cn.renvetia.model.protocol.industry;
public class IndustryDistributeRequest extends IndustryBaseListRequest {
    private String target = "getDistribute";
}

package cn.renvetia.model.protocol.industry;
public class IndustryTaxRevenueRequest extends IndustryBaseListRequest {
    private String target = "getTaxRevenue";
}

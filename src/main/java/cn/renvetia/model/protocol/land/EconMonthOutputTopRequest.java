package cn.renvetia.model.protocol.land;
public class EconMonthOutputTopRequest extends EconMonthRptBaseRequest {
    private String target = "getEconMonthOutputTop";
}

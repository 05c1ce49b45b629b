package cn.renvetia.model.protocol.land;
public class EconInParkRequest extends EconMonthRptBaseRequest {
    private String target = "getEconInPark";
}

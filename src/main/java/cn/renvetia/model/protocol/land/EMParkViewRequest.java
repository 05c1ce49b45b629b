package cn.renvetia.model.protocol.land;
public class EMParkViewRequest extends EconMonthRptBaseRequest {
    private String target = "getEMParkView";
}

package cn.renvetia.model.protocol.land;
public class LandOverViewInvestRequest extends LandBaseRequest {
    private String target = "getOverViewInvest";
}

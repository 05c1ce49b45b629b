package cn.renvetia.model.protocol.land;
public class LandOverViewMainRequest extends LandBaseRequest {
    private String target = "getOverViewMain";
}

package cn.renvetia.model.protocol.land;
public class LandOverViewTop5Request extends LandBaseRequest {
    private String target = "getOverViewTop5";
}

package cn.renvetia.model.protocol.industry;
public class IndustryAptitudesRequest extends IndustryBaseListRequest {
    private String target = "getAptitudes";
}

package cn.renvetia.model.protocol.industry;
public class IndustryEducationRequest extends IndustryBaseListRequest {
    private String target = "getEducation";
}

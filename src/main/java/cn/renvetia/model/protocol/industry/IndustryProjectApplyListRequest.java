package cn.renvetia.model.protocol.industry;
public class IndustryProjectApplyListRequest extends IndustryBaseListRequest {
    private String target = "getProjectApplyList";
}

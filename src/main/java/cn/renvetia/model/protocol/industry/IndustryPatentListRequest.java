package cn.renvetia.model.protocol.industry;
public class IndustryPatentListRequest extends IndustryBaseListRequest {
    private String target = "getPatentList";
}

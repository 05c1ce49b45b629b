package cn.renvetia.model.protocol.industry;
public class IndustryPayRequest extends IndustryBaseListRequest {
    private String target = "getPay";
}

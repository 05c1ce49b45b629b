package cn.renvetia.model.protocol.industry;
public class IndustryTradeMarkListRequest extends IndustryBaseListRequest {
    private String target = "getTradeMarkList";
}

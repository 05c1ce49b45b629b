package cn.renvetia.model.protocol.industry;
public class IndustryOutputRequest extends IndustryBaseListRequest {
    private String target = "getOutput";
}

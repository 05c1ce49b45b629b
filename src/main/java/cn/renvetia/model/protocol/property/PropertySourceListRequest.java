package cn.renvetia.model.protocol.property;
public class PropertySourceListRequest extends PropertyBaseRequest {
    private String target = "getSourceList";
}

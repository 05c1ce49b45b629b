package cn.renvetia.model.protocol.property;
public class PropertyAreaRequest extends PropertyBaseRequest {
    private String target = "getArea";
}

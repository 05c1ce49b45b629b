package cn.renvetia.model.protocol.property;
public class PropertyAmmeterDeleteRequest extends PropertyBaseRequest {
    private String target = "getAmmeterDelete";
}

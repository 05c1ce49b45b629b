package cn.renvetia.model.protocol.property;
public class PropertyAmmeterUpdateRequest extends PropertyBaseRequest {
    private String target = "getAmmeterUpdate";
}

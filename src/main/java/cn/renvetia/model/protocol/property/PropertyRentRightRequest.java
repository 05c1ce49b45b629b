package cn.renvetia.model.protocol.property;
public class PropertyRentRightRequest extends PropertyBaseRequest {
    private String target = "getRentRight";
}

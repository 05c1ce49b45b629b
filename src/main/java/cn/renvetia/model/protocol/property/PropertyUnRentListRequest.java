package cn.renvetia.model.protocol.property;
public class PropertyUnRentListRequest extends PropertyBaseRequest {
    private String target = "getUnRentList";
}

package cn.renvetia.model.protocol.property;
public class PropertyRepairTypeRequest extends PropertyBaseRequest {
    private String target = "getRepairType";
}

package cn.renvetia.model.protocol.property;
public class PropertyRepairDetailRequest extends PropertyBaseRequest {
    private String target = "getRepairDetail";
}

package cn.renvetia.model.protocol.property;
public class PropertyRepairRequest extends PropertyBaseRequest {
    private String target = "getRepair";
}

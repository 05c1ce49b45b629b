package cn.renvetia.model.protocol.property;
public class PropertyContractWarnListRequest extends PropertyBaseRequest {
    private String target = "getContractWarnList";
}

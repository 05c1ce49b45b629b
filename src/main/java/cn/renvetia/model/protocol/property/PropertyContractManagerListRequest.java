package cn.renvetia.model.protocol.property;
public class PropertyContractManagerListRequest extends PropertyBaseRequest {
    private String target = "getContractManagerList";
}

package cn.renvetia.model.protocol.property;
public class PropertyUpdateStateRequest extends PropertyBaseRequest {
    private String target = "getUpdateState";
}

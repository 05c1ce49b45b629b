package cn.renvetia.model.protocol.property;
public class PropertyRecordOnlineRequest extends PropertyBaseRequest {
    private String target = "getRecordOnline";
}

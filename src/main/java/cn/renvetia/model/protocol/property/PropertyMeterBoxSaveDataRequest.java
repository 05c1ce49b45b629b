package cn.renvetia.model.protocol.property;
public class PropertyMeterBoxSaveDataRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxSaveData";
}

package cn.renvetia.model.protocol.property;
public class PropertyMeterBoxOldDataRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxOldData";
}

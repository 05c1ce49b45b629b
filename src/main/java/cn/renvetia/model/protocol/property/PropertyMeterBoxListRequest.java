package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxListRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxList";
}

package cn.renvetia.model.protocol.property;
public class PropertyMeterReadingRequest extends PropertyBaseRequest {
    private String target = "getMeterReading";
}

/*
 * Request for the getMeterTypeList target with no parameters beyond the fixed target.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterTypeListRequest extends PropertyBaseRequest {
    private String target = "getMeterTypeList";
}

/*
 * Request for the getMeterBoxDate target, sending nothing beyond the fixed target.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxDateRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxDate";
}

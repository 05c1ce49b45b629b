/*
 * Request for the getRentLeft target with no parameters beyond the fixed target.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRentLeftRequest extends PropertyBaseRequest {
    private String target = "getRentLeft";
}

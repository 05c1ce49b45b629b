/*
 * Request for the getMain target with no parameters beyond the fixed target.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMainRequest extends PropertyBaseRequest {
    private String target = "getMain";
}

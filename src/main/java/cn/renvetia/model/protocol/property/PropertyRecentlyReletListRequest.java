/*
 * Request for the getRecentlyReletList target with no parameters beyond the fixed target.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRecentlyReletListRequest extends PropertyBaseRequest {
    private String target = "getRecentlyReletList";
}

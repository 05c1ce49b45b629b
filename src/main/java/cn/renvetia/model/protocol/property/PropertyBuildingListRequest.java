/*
 * Request for the getBuildingList target; it adds no parameters beyond the fixed target.
 */
package cn.renvetia.model.protocol.property;

public class PropertyBuildingListRequest extends PropertyBaseRequest {
    private String target = "getBuildingList";
}

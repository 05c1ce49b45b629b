/*
 * Request for the getContractWarnList target carrying a building string, the same shape as the
 * contract manager request.
 */
package cn.renvetia.model.protocol.property;

public class PropertyContractWarnListRequest extends PropertyBaseRequest {
    private String target = "getContractWarnList";
    private String building;

    public void setBuilding(String building) {
        this.building = building;
    }
}

/*
 * Request for the getContractManagerList target carrying a building string set through a
 * write-only setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyContractManagerListRequest extends PropertyBaseRequest {
    private String target = "getContractManagerList";
    private String building;

    public void setBuilding(String building) {
        this.building = building;
    }
}

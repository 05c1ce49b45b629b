/*
 * Request for getUnRentList, narrowed by a building string set through setBuilding.
 */
package cn.renvetia.model.protocol.property;

public class PropertyUnRentListRequest extends PropertyBaseRequest {
    private String target = "getUnRentList";
    private String building;

    public void setBuilding(String building) {
        this.building = building;
    }
}

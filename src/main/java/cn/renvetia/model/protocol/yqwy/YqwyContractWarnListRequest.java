/*
 * Request fixing the target "getContractWarnList", with a building filter that is null until
 * setBuilding runs.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyContractWarnListRequest extends YqwyBaseRequest {
    private String target = "getContractWarnList";
    private String building;

    public void setBuilding(String building) {
        this.building = building;
    }
}

/*
 * Request fixing the target "getContractManagerList", with building and searchKey filters that
 * stay null until their setters run.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyContractManagerListRequest extends YqwyBaseRequest {
    private String target = "getContractManagerList";
    private String building;
    private String searchKey;

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}

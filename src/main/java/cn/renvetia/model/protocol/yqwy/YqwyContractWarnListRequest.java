package cn.renvetia.model.protocol.yqwy;
public class YqwyContractWarnListRequest extends YqwyBaseRequest {
    private String building;
    private String target = "getContractWarnList";

    public void setBuilding(String building) {
        this.building = building;
    }
}

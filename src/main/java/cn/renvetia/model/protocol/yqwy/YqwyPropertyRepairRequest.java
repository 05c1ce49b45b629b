package cn.renvetia.model.protocol.yqwy;
public class YqwyPropertyRepairRequest extends YqwyBaseRequest {
    private String type;
    private String target = "getPropertyRepair";

    public void setType(String type) {
        this.type = type;
    }
}

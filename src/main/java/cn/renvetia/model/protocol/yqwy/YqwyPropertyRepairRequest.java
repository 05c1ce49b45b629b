package cn.renvetia.model.protocol.yqwy;
public class YqwyPropertyRepairRequest extends YqwyBaseRequest {
    private String target = "getPropertyRepair";
}

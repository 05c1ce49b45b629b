package cn.renvetia.model.protocol.yqwy;
public class YqwyPropertyRepairTypeRequest extends YqwyBaseRequest {
    private String target = "getPropertyRepairType";
}

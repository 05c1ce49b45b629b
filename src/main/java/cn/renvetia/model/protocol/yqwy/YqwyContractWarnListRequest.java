package cn.renvetia.model.protocol.yqwy;
public class YqwyContractWarnListRequest extends YqwyBaseRequest {
    private String target = "getContractWarnList";
}

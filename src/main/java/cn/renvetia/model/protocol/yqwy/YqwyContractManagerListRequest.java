package cn.renvetia.model.protocol.yqwy;
public class YqwyContractManagerListRequest extends YqwyBaseRequest {
    private String target = "getContractManagerList";
}

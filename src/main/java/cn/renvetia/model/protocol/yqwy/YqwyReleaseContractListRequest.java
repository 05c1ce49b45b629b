package cn.renvetia.model.protocol.yqwy;
public class YqwyReleaseContractListRequest extends YqwyBaseRequest {
    private String target = "getReleaseContractList";
}

package cn.renvetia.model.protocol.yqwy;
public class YqwySourceListRequest extends YqwyBaseRequest {
    private String target = "getSourceList";
}

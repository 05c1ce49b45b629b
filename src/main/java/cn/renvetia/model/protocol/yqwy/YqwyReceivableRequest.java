package cn.renvetia.model.protocol.yqwy;
public class YqwyReceivableRequest extends YqwyBaseRequest {
    private String target = "getReceivable";
}

package cn.renvetia.model.protocol.yqwy;
public class YqwyRecordAddRequest extends YqwyBaseRequest {
    private String target = "getRecordAdd";
}

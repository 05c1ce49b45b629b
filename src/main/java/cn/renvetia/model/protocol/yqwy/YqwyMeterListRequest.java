package cn.renvetia.model.protocol.yqwy;
public class YqwyMeterListRequest extends YqwyBaseRequest {
    private String target = "getMeterList";
}

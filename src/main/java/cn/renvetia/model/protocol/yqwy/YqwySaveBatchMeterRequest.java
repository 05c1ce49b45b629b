package cn.renvetia.model.protocol.yqwy;
public class YqwySaveBatchMeterRequest extends YqwyBaseRequest {
    private String target = "getSaveBatchMeter";
}

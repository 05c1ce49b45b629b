package cn.renvetia.model.protocol.yqwy;
public class YqwyRentListRequest extends YqwyBaseRequest {
    private String target = "getRentList";
}

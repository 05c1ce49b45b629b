package cn.renvetia.model.protocol.yqwy;
public class YqwyMeterListRequest extends YqwyBaseRequest {
    private String typeid;
    private String choosetype;
    private String target = "getMeterList";

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }
}

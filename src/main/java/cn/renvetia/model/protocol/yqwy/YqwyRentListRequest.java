package cn.renvetia.model.protocol.yqwy;
public class YqwyRentListRequest extends YqwyBaseRequest {
    private String typeid;
    private String choosetype;
    private String target = "getRentList";

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }
}

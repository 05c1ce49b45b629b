package cn.renvetia.model.protocol.yqwy;
public class YqwyBuildingFilterTypeListRequest extends YqwyBaseRequest {
    private String typeid;
    private String choosetype;
    private String target = "getBuildingFilterTypeList";

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getChoosetype() {
        return choosetype;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }
}

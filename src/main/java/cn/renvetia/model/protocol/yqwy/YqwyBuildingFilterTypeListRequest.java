/*
 * Request under the Yqwy namespace with the fixed target "getBuildingFilterTypeList", a choosetype
 * and an optional typeid.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyBuildingFilterTypeListRequest extends YqwyBaseRequest {
    private String target = "getBuildingFilterTypeList";
    private String choosetype;
    private String typeid;

    /**
     * This constructor leaves typeid null. The two-argument form or setTypeid fills it.
     */
    public YqwyBuildingFilterTypeListRequest(String choosetype) {
        this.choosetype = choosetype;
    }

    public YqwyBuildingFilterTypeListRequest(String choosetype, String typeid) {
        this.choosetype = choosetype;
        this.typeid = typeid;
    }

    public String getChoosetype() {
        return choosetype;
    }

    /**
     * The setters let one instance be reused with new filter values.
     */
    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}

/*
 * Request fixing the target "getMeterList". Its only constructor takes both choosetype and typeid,
 * and the setters can later replace either value on the same instance.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyMeterListRequest extends YqwyBaseRequest {
    private String target = "getMeterList";
    private String choosetype;
    private String typeid;

    public YqwyMeterListRequest(String choosetype, String typeid) {
        this.choosetype = choosetype;
        this.typeid = typeid;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}

/*
 * Request for the getArea target carrying choosetype and typeid; only choosetype has a getter, so
 * it can be read back after being set, while typeid is write-only.
 */
package cn.renvetia.model.protocol.property;

public class PropertyAreaRequest extends PropertyBaseRequest {
    private String target = "getArea";
    private String choosetype;
    private String typeid;

    public String getChoosetype() {
        return choosetype;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}

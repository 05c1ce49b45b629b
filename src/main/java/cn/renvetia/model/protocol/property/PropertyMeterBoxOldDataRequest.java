/*
 * Request for the getMeterBoxOldData target carrying a single id string set through a write-only
 * setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxOldDataRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxOldData";
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}

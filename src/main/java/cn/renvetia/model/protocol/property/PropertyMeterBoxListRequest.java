/*
 * Request for the getMeterBoxList target carrying type and date strings, both write-only once set.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxListRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxList";
    private String type;
    private String date;

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

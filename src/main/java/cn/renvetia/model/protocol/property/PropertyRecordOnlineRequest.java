/*
 * Request for the getRecordOnline target carrying type and year strings, each set through a
 * write-only setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRecordOnlineRequest extends PropertyBaseRequest {
    private String target = "getRecordOnline";
    private String type;
    private String year;

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

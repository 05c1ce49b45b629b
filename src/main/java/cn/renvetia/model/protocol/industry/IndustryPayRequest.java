/*
 * List request with a fixed target and eid, type and date filters; only type has a getter, so it
 * can be read back.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryPayRequest extends IndustryBaseListRequest {
    private String target = "getPay";
    private String eid;
    private String type;
    private String date;

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

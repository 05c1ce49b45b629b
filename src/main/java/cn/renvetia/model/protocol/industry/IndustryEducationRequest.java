/*
 * Sends the target getEducation for one eid, which stays null until setEid is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryEducationRequest extends IndustryBaseListRequest {
    private String target = "getEducation";
    private String eid;

    public void setEid(String eid) {
        this.eid = eid;
    }
}

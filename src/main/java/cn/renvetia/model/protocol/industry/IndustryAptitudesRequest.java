/*
 * Sends the target getAptitudes for one eid, which stays null until setEid is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryAptitudesRequest extends IndustryBaseListRequest {
    private String target = "getAptitudes";
    private String eid;

    public void setEid(String eid) {
        this.eid = eid;
    }
}

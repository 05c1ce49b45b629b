/*
 * List request with a fixed target and an eid filter set through setEid.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryProjectApplyListRequest extends IndustryBaseListRequest {
    private String target = "getProjectApplyList";
    private String eid;

    public void setEid(String eid) {
        this.eid = eid;
    }
}

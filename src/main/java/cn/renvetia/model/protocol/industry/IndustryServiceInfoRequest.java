/*
 * List request carrying a fixed target and one eid filter, null until setEid.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryServiceInfoRequest extends IndustryBaseListRequest {
    private String target = "getServiceInfo";
    private String eid;

    public void setEid(String eid) {
        this.eid = eid;
    }
}

/*
 * Sends the target getEnterpriseBase for one eid, which is null until setEid is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryEnterpriseBaseRequest extends IndustryBaseListRequest {
    private String target = "getEnterpriseBase";
    private String eid;

    public void setEid(String eid) {
        this.eid = eid;
    }
}

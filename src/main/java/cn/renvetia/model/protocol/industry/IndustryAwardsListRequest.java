/*
 * Sends the target getAwardsList keyed by qid, not by the eid that several other industry requests
 * here use.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryAwardsListRequest extends IndustryBaseListRequest {
    private String target = "getAwardsList";
    private String qid;

    public void setQid(String qid) {
        this.qid = qid;
    }
}

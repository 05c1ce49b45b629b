/*
 * List request with a fixed target and one qid filter, set through setQid and otherwise null.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryProductCopyrightListRequest extends IndustryBaseListRequest {
    private String target = "getProductCopyrightList";
    private String qid;

    public void setQid(String qid) {
        this.qid = qid;
    }
}

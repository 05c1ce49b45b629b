/*
 * List request holding a fixed target and a qid filter, null until setQid.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryTradeMarkListRequest extends IndustryBaseListRequest {
    private String target = "getTradeMarkList";
    private String qid;

    public void setQid(String qid) {
        this.qid = qid;
    }
}

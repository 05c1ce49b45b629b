/*
 * List request with a fixed target and a qid filter set through setQid.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryPatentListRequest extends IndustryBaseListRequest {
    private String target = "getPatentList";
    private String qid;

    public void setQid(String qid) {
        this.qid = qid;
    }
}

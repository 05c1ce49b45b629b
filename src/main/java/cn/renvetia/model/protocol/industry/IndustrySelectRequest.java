/*
 * A request extending IndustryBaseRequest with a settable zjrId and a target string fixed by its
 * initializer, which has no accessor here.
 */
package cn.renvetia.model.protocol.industry;

public class IndustrySelectRequest extends IndustryBaseRequest {
    private String zjrId;
    private String target = "industrialSelect";

    public String getZjrId() {
        return zjrId;
    }

    public void setZjrId(String zjrId) {
        this.zjrId = zjrId;
    }
}

/*
 * A request extending IndustryBaseListRequest whose only constructor takes type; target is fixed
 * by its initializer, and neither field has a getter here.
 */
package cn.renvetia.model.protocol.industry;

//亩均效益的请求类
public class IndustryPerMuValueRequest extends IndustryBaseListRequest {
    private String target = "getPerMuValue";
    private String type;

    public IndustryPerMuValueRequest(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

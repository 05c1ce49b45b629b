/*
 * List request with a fixed target and a type filter that has both a getter and a setter.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryTypeCountsListRequest extends IndustryBaseListRequest {
    private String target = "getTypeCountsList";
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * List request with a fixed target plus type and year filters, both write-only and null until set.
 */
package cn.renvetia.model.protocol.industry;

public class IndustrytMainEnterpriseListRequest extends IndustryBaseListRequest {
    private String target = "getMainEnterpriseList";
    private String type;
    private String year;

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

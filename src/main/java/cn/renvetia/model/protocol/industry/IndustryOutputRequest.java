/*
 * List request with a fixed target and a year filter stored as a String.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryOutputRequest extends IndustryBaseListRequest {
    private String target = "getOutput";
    private String year;

    public void setYear(String year) {
        this.year = year;
    }
}

/*
 * List request with a fixed target and a year filter kept as a String.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryTaxRevenueRequest extends IndustryBaseListRequest {
    private String target = "getTaxRevenue";
    private String year;

    public void setYear(String year) {
        this.year = year;
    }
}

/*
 * Sends the target getDistribute with the year held as a String, which is null until setYear is
 * called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryDistributeRequest extends IndustryBaseListRequest {
    private String target = "getDistribute";
    private String year;

    public void setYear(String year) {
        this.year = year;
    }
}

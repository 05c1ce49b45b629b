/*
 * EconMonthRptBaseRequest subclass that fixes its target and takes year and month only through the
 * constructor.
 */
package cn.renvetia.model.protocol.land;

public class LandOverViewMainRequest extends EconMonthRptBaseRequest {
    private String target = "getOverViewMain";
    private String year;
    private String month;

    public LandOverViewMainRequest(String year, String month) {
        this.year = year;
        this.month = month;
    }
}

/*
 * EconMonthRptBaseRequest subclass with a fixed target; its constructor takes year and month, and
 * no setters follow.
 */
package cn.renvetia.model.protocol.land;

public class LandOverViewInvestRequest extends EconMonthRptBaseRequest {
    private String target = "getOverViewInvest";
    private String year;
    private String month;

    public LandOverViewInvestRequest(String year, String month) {
        this.year = year;
        this.month = month;
    }
}

/*
 * EconMonthRptBaseRequest subclass with a fixed target, built once from year and month with no
 * later setters.
 */
package cn.renvetia.model.protocol.land;

public class LandOverViewTop5Request extends EconMonthRptBaseRequest {
    private String target = "getOverViewTop5";
    private String year;
    private String month;

    public LandOverViewTop5Request(String year, String month) {
        this.year = year;
        this.month = month;
    }
}

/*
 * EconMonthRptBaseRequest subclass whose constructor sets year and month; the target is fixed and
 * there are no setters.
 */
package cn.renvetia.model.protocol.land;

public class EMParkViewRequest extends EconMonthRptBaseRequest {
    private String target = "getEMParkView";
    private String year;
    private String month;

    public EMParkViewRequest(String year, String month) {
        this.year = year;
        this.month = month;
    }
}

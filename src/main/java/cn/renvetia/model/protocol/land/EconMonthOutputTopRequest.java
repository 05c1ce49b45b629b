/*
 * Unlike its siblings, this class takes its target from the constructor along with year and month,
 * so one class can carry different targets.
 */
package cn.renvetia.model.protocol.land;

public class EconMonthOutputTopRequest extends EconMonthRptBaseRequest {
    private String target;
    private String year;
    private String month;

    public EconMonthOutputTopRequest(String target, String year, String month) {
        this.target = target;
        this.year = year;
        this.month = month;
    }
}

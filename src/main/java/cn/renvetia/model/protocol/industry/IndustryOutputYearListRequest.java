/*
 * A request extending IndustryBaseListRequest that carries a year as text, along with a target
 * string that starts from its initializer value.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryOutputYearListRequest extends IndustryBaseListRequest {
    private String target = "getOutputYearRanking";
    private String year;

    /**
     * This is the only constructor, so a year is required at creation; setYear can still change it
     * later.
     */
    public IndustryOutputYearListRequest(String year) {
        this.year = year;
    }

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

/*
 * Carries the industry home summary as ten strings, filled through setters and read through
 * getters with no conversion or checks. Three figures each have a change value and a trend word:
 * the year's entries (yearOnYear, yearOnYearTrend), the exits (exitParkYearOnYear, exitParkTrend)
 * and the output value (outputValueYearOnYear, outputValueTrend). Every field starts null, so a
 * screen reading a summary must cope with any setter that was never called.
 */
package cn.renvetia.model.entity.industry;

/**
 * Summary of the industry home: enterprises in the park, entered and left this year, and the output
 * value, each with its change on the year before.
 */
public class IndustryHomeVO {

    /**
     * The current count in the park has no year-on-year pair, unlike the three figures below it.
     */
    private String inParkCount;
    private String thisYearCount;
    private String exitParkCount;
    /**
     * Change of thisYearCount on the year before, kept as text; its direction is held apart in
     * yearOnYearTrend.
     */
    private String yearOnYear;
    /**
     * Only UP and DOWN are named; as a plain String, any other value or null is stored and
     * returned as given, and the other two trend fields behave the same way.
     */
    private String yearOnYearTrend;//UP / DOWN
    private String exitParkYearOnYear;
    private String exitParkTrend;//UP / DOWN
    private String outputValueThisYear;
    /**
     * Counts, changes and the output value are all strings, so nothing here parses or rounds them
     * before a screen shows them.
     */
    private String outputValueYearOnYear;
    private String outputValueTrend;//UP / DOWN

    public String getInParkCount() {
        return inParkCount;
    }

    public String getThisYearCount() {
        return thisYearCount;
    }

    public String getExitParkCount() {
        return exitParkCount;
    }

    public String getYearOnYear() {
        return yearOnYear;
    }

    public String getYearOnYearTrend() {
        return yearOnYearTrend;
    }

    public String getExitParkYearOnYear() {
        return exitParkYearOnYear;
    }

    public String getExitParkTrend() {
        return exitParkTrend;
    }

    public String getOutputValueThisYear() {
        return outputValueThisYear;
    }

    public String getOutputValueYearOnYear() {
        return outputValueYearOnYear;
    }

    public String getOutputValueTrend() {
        return outputValueTrend;
    }

    public void setInParkCount(String inParkCount) {
        this.inParkCount = inParkCount;
    }

    public void setThisYearCount(String thisYearCount) {
        this.thisYearCount = thisYearCount;
    }

    public void setExitParkCount(String exitParkCount) {
        this.exitParkCount = exitParkCount;
    }

    public void setYearOnYear(String yearOnYear) {
        this.yearOnYear = yearOnYear;
    }

    public void setYearOnYearTrend(String yearOnYearTrend) {
        this.yearOnYearTrend = yearOnYearTrend;
    }

    public void setExitParkYearOnYear(String exitParkYearOnYear) {
        this.exitParkYearOnYear = exitParkYearOnYear;
    }

    public void setExitParkTrend(String exitParkTrend) {
        this.exitParkTrend = exitParkTrend;
    }

    public void setOutputValueThisYear(String outputValueThisYear) {
        this.outputValueThisYear = outputValueThisYear;
    }

    public void setOutputValueYearOnYear(String outputValueYearOnYear) {
        this.outputValueYearOnYear = outputValueYearOnYear;
    }

    public void setOutputValueTrend(String outputValueTrend) {
        this.outputValueTrend = outputValueTrend;
    }
}

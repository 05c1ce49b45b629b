/*
 * Holds one funnel stage: its name, its project count as an int and its conversion rate as text.
 */
package cn.renvetia.model.entity.business;

/**
 * One milestone of the investment funnel.
 */
public class BusinessFunnelVO {

    private String crate;//conversion rate
    private String milestoneName;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int projectCounts;

    public String getCrate() {
        return crate;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public int getProjectCounts() {
        return projectCounts;
    }

    public void setCrate(String crate) {
        this.crate = crate;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectCounts(int projectCounts) {
        this.projectCounts = projectCounts;
    }
}

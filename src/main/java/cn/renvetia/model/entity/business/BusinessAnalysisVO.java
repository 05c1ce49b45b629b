package cn.renvetia.model.entity.business;

/**
 * One milestone of the stage analysis: its project count and the change against the same period.
 */
public class BusinessAnalysisVO {

    private String milestoneName;
    private int projectCounts;
    private String tbTrend;//UP / DOWN
    private String tbWithPre;//同比, in percent

    public String getMilestoneName() {
        return milestoneName;
    }

    public int getProjectCounts() {
        return projectCounts;
    }

    public String getTbTrend() {
        return tbTrend;
    }

    public String getTbWithPre() {
        return tbWithPre;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectCounts(int projectCounts) {
        this.projectCounts = projectCounts;
    }

    public void setTbTrend(String tbTrend) {
        this.tbTrend = tbTrend;
    }

    public void setTbWithPre(String tbWithPre) {
        this.tbWithPre = tbWithPre;
    }
}

package cn.renvetia.model.entity.business;

/**
 * One milestone of a project, selectable in the file centre.
 */
public class BusinessMilestoneVO {

    private String milestoneName;
    private int status;//1 = selected in the milestone list

    public String getMilestoneName() {
        return milestoneName;
    }

    public int getStatus() {
        return status;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

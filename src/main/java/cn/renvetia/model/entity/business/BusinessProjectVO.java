/*
 * Holds one row of the project list as nine strings with plain accessors. The follow state,
 * project type and milestone are stored as received, with no checks.
 */
package cn.renvetia.model.entity.business;

/**
 * One project of the main-info list.
 */
public class BusinessProjectVO {

    private String dynamicTime;
    private String industryType;
    /**
     * The only id field of the class.
     */
    private String intentionId;
    /**
     * A text flag, not a boolean, so it must be compared as a string.
     */
    private String isFollow;
    private String managerName;
    private String milestoneName;
    private String projectName;
    private String projectType;//1购地，2租赁，3销售
    /**
     * An icon reference, kept as a string.
     */
    private String projectXingzhiIcon;

    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectXingzhiIcon() {
        return projectXingzhiIcon;
    }

    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }
}

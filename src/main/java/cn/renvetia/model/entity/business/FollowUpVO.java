/*
 * Holds one project of the follow-up list as four strings: intention id, milestone, project name
 * and project type. All are set through setters, with no checks. Unlike MemorandumVO, it doesn't
 * implement Parcelable.
 */
package cn.renvetia.model.entity.business;

/**
 * One project of the follow-up (intimacy) list.
 */
public class FollowUpVO {

    private String intentionId;
    private String milestone;
    private String projectName;
    private String projectType;

    public String getIntentionId() {
        return intentionId;
    }

    public String getMilestone() {
        return milestone;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}

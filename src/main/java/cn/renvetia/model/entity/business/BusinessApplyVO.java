/*
 * Carries one application's fields as strings with plain accessors; the status and the project
 * type are stored as codes, not labels.
 */
package cn.renvetia.model.entity.business;

/**
 * One application of a project. applyStatus is "0" not sent, "1" waiting, "2" in progress.
 */
public class BusinessApplyVO {

    /**
     * The date keeps the text it was given, and no format is enforced.
     */
    private String applyDate;
    private String applyPerson;
    /**
     * The setter stores any string; values other than "0", "1" and "2" are not rejected.
     */
    private String applyStatus;
    private String describe;
    private String projectIntro;
    private String projectName;
    private String projectType;//1购地，2租赁，3销售

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getDescribe() {
        return describe;
    }

    public String getProjectIntro() {
        return projectIntro;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setProjectIntro(String projectIntro) {
        this.projectIntro = projectIntro;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}

/*
 * Holds just an applied project's name through one setter and getter; it starts null.
 */
package cn.renvetia.model.entity.industry;

/**
 * One project an enterprise applied for.
 */
public class IndustryProjectApplyVO {

    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}

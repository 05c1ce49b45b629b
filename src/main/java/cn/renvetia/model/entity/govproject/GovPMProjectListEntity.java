/*
 * Mutable holder for one project row: location, name, investing company and project type, all kept
 * as plain strings.
 */
package cn.renvetia.model.entity.govproject;

public class GovPMProjectListEntity {
    private String location;
    private String name;
    private String projectInvestCompany;
    private String projectType;

    /**
     * No checks are made; any argument may be null and is stored as given, and each setter
     * replaces one field independently.
     */
    public GovPMProjectListEntity(String location, String name, String projectInvestCompany, String projectType) {
        this.location = location;
        this.name = name;
        this.projectInvestCompany = projectInvestCompany;
        this.projectType = projectType;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getProjectInvestCompany() {
        return projectInvestCompany;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectInvestCompany(String projectInvestCompany) {
        this.projectInvestCompany = projectInvestCompany;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}

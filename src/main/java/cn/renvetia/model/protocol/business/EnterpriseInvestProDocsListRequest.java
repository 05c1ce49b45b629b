/*
 * List request, extending BaseListRequest, that carries an intention id, a project type and a
 * class type as Strings, each null until its setter runs.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseInvestProDocsListRequest extends BaseListRequest {

    private String intentionId;
    private String projectType;
    private String classType;

    public String getClassType() {
        return classType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * Returns the same namespace text as EnterpriseProDocsListRequest, so the two classes identify
     * themselves identically.
     */
    @Override
    public String getNameSpace() {
        return "InvestProDocsListRequest";
    }
}

/*
 * List request carrying intention id, project type and class type Strings, with the same fields
 * and namespace text as EnterpriseInvestProDocsListRequest plus a public NAMESPACE constant.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseProDocsListRequest extends BaseListRequest {

    /**
     * getNameSpace returns a literal copy of this value rather than the constant, so the two must
     * be kept equal by hand.
     */
    public static final String NAMESPACE = "InvestProDocsListRequest";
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

    @Override
    public String getNameSpace() {
        return "InvestProDocsListRequest";
    }
}

/*
 * List request carrying an intention id and a project type under the namespace
 * EnterpriseProjectBasicInfoRequest; both fields start null and have getters and setters.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description：项目跟踪记录
 * <p>
 */
public class EnterpriseProjectTrackListRequestNew extends BaseListRequest {

    /**
     * getNameSpace repeats this value as a literal, so the two must be kept equal.
     */
    public static final String NAMESPACE = "EnterpriseProjectBasicInfoRequest";
    private String intentionId;
    private String projectType;

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseProjectBasicInfoRequest";
    }
}

/*
 * List request with the same requestType "1" and namespace as EnterpriseProjectListRequest, except
 * that projectType starts as "0" instead of null.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description：主题项目列表
 * <p>
 */
public class EnterpriseNoticeMessageRequest extends BaseListRequest {

    public static final String NAMESPACE = "InvestMainProjectListRequest";
    private String requestType = "1";//0代表我关注的项目列表，1代表主题项目列表
    /**
     * Starts at "0", so getProjectType returns "0" rather than null when no setter has been
     * called.
     */
    private String projectType = "0";

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getNameSpace() {
        return "InvestMainProjectListRequest";
    }
}

/*
 * List request for the main project list: requestType is fixed at "1" with no setter, projectType
 * is null until set, and the namespace text equals NAMESPACE.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description：主题项目列表
 * <p>
 */
public class EnterpriseProjectListRequest extends BaseListRequest {

    public static final String NAMESPACE = "InvestMainProjectListRequest";
    private String requestType = "1";//0代表我关注的项目列表，1代表主题项目列表
    /**
     * Unlike EnterpriseNoticeMessageRequest, this starts null.
     */
    private String projectType;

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

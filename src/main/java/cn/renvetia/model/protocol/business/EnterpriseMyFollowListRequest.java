/*
 * List request for followed projects: requestType is fixed at "0" with no setter, and projectType
 * can be set but has no getter.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description：我关注的项目列表
 * <p>
 */
public class EnterpriseMyFollowListRequest extends BaseListRequest {

    public static final String NAMESPACE = "EnterpriseMyFollowListRequest";
    private String requestType = "0";//0代表我关注的项目列表，1代表主题项目列表
    private String projectType;

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getNameSpace() {
        // Same text as NAMESPACE; the literal and the constant must be changed together.
        return "EnterpriseMyFollowListRequest";
    }
}

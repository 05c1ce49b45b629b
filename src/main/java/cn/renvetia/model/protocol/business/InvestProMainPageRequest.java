/*
 * Request extending RequestContent rather than BaseListRequest, carrying an intention id and a
 * project type, both null until set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description：查询项目首页
 * <p>
 */
public class InvestProMainPageRequest extends RequestContent {
    public static final String NAMESPACE = "InvestProMainPageRequest";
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
        // Same text as NAMESPACE; a change to one must be copied to the other.
        return "InvestProMainPageRequest";
    }
}

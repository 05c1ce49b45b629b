/*
 * Request carrying a project type and a query date as Strings, both null until set and both
 * readable through getters.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description：项目态势分析,返回多个招商项目阶段
 * <p>
 */
public class EnterpriseProSitAnalysisRequest extends RequestContent {
    /**
     * Holds the same three code constants as EnterpriseProFunnelPlotRequest but defines them
     * again, so editing one class does not change the other.
     */
    public static final String NAMESPACE = "InvestProSitAnalysisRequest";
    public static final String GOUDI = "1";
    public static final String ZULIN = "2";
    public static final String XIAOSHOU = "3";
    private String projectType;
    private String queryDate;

    public String getProjectType() {
        return projectType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * Returns a literal equal to NAMESPACE rather than the constant itself.
     */
    @Override
    public String getNameSpace() {
        return "InvestProSitAnalysisRequest";
    }
}

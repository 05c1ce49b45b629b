/*
 * Carries one competitor record for a manage call. requestType selects the operation, intentionId
 * and projectType place the record, and the remaining fields hold its text. Every field is set
 * through a write-only setter and stays null when not set. The six text fields match those
 * EnterpriseCompetitorQueryResponse returns, so a queried record's values map one to one onto
 * these setters.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseCompetitorManageRequest extends RequestContent {
    private String requestType;
    private String intentionId;
    private String projectType;
    private String competitor;
    private String companyName;
    private String currentProgress;
    private String otherAdvantage;
    private String otherDisadvantage;
    private String solutions;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setOtherAdvantage(String otherAdvantage) {
        this.otherAdvantage = otherAdvantage;
    }

    public void setOtherDisadvantage(String otherDisadvantage) {
        this.otherDisadvantage = otherDisadvantage;
    }

    public void setSolutions(String solutions) {
        this.solutions = solutions;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseCompetitorManageRequest";
    }
}

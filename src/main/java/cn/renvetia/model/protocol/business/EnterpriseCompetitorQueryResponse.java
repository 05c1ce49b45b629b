/*
 * Returns the six text fields of one competitor directly on the response, with no wrapping detail
 * object or list. Each getter returns null for a field that was not filled. These are the same
 * fields EnterpriseCompetitorManageRequest sets, so each value here maps to one of that request's
 * setters.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * One competitor record, shown in the detail layout.
 */
public class EnterpriseCompetitorQueryResponse extends ResponseContent {
    private String competitor;
    private String companyName;
    private String currentProgress;
    private String otherAdvantage;
    private String otherDisadvantage;
    private String solutions;

    public String getCompetitor() {
        return competitor;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrentProgress() {
        return currentProgress;
    }

    public String getOtherAdvantage() {
        return otherAdvantage;
    }

    public String getOtherDisadvantage() {
        return otherDisadvantage;
    }

    public String getSolutions() {
        return solutions;
    }
}

/*
 * Paged notepad list filtered by requestType, a date string, and an intention with its project
 * type. requestType and dateStr have getters so callers can read the current filter back, while
 * intentionId and projectType are write-only. Unset filters stay null, and paging defaults to page
 * "1" with "20" per page.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseNotepadListRequest extends BaseListRequest {
    private String requestType;
    private String dateStr;
    private String intentionId;
    private String projectType;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseNotepadListRequest";
    }
}

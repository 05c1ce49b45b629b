/*
 * Paged list of focus users for one intention and project type. Both filters stay null unless set,
 * and paging defaults to page "1" with "20" per page.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseProFocusUserListRequest extends BaseListRequest {
    private String intentionId;
    private String projectType;

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * The name space is a literal string, not derived from the class name.
     */
    @Override
    public String getNameSpace() {
        return "EnterpriseProFocusUserListRequest";
    }
}

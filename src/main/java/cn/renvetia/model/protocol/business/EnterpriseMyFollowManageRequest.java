/*
 * Carries a follow action for one intention and project type, with requestType choosing the action
 * and focusUsers held as a single string. Unlike most requests here, it exposes getters for
 * requestType, intentionId and projectType, so callers can read them back after setting them.
 * focusUsers has only a setter, and any field not set stays null.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseMyFollowManageRequest extends RequestContent {
    private String requestType;
    private String intentionId;
    private String projectType;
    private String focusUsers;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setFocusUsers(String focusUsers) {
        this.focusUsers = focusUsers;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseMyFollowManageRequest";
    }
}

/*
 * Carries a notepad write. requestType selects the operation, masterKey carries the entry key as
 * in EnterpriseNotepadEditRequest, intentionId and projectType attach the entry, and title,
 * content and dateTime hold its text. All fields are write-only strings that stay null when not
 * set, and dateTime is stored as given, with no parsing or format check here.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseNotepadManageRequest extends RequestContent {
    private String requestType;
    private String masterKey;
    private String intentionId;
    private String projectType;
    private String title;
    private String content;
    private String dateTime;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseNotepadManageRequest";
    }
}

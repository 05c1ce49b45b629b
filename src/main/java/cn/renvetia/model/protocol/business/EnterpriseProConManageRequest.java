/*
 * Carries one contact for a manage call. requestType selects the operation, intentionId and
 * projectType place the contact, contactId holds its key, and the rest hold name, company,
 * position, two phone numbers and email. Every setter is write-only and stores its value
 * unchanged, so phone and email formats are not checked here, and any field not set stays null.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseProConManageRequest extends RequestContent {
    private String requestType;
    private String intentionId;
    private String projectType;
    private String contactId;
    private String contactName;
    private String contactCompany;
    private String contactPosition;
    /**
     * contactPhone and officePhone are separate fields; setting one does not fill the other.
     */
    private String contactPhone;
    private String officePhone;
    private String contactEmail;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseProConManageRequest";
    }
}

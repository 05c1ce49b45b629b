/*
 * Builds one add-or-delete call on a project risk. The caller sets only the fields the chosen
 * request type needs, and every other field stays null. The class has setters but no getters, so
 * nothing can be read back from it.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Adds (request type "0") or deletes ("1", by master key) a risk of a project. A new risk carries
 * the project, its texts and the id its uploaded attachments are filed under.
 */
public class EnterpriseRiskManageRequest extends RequestContent {
    /**
     * The type is String, so the caller passes the text "0" or "1", not a number, and nothing here
     * checks the value.
     */
    private String requestType;
    private String masterKey;
    private String intentionId;
    private String projectType;
    /**
     * These texts matter for an add; a delete can leave them null.
     */
    private String sourceName;
    private String riskExplain;
    private String riskLevel;
    private String riskContact;
    private String riskRemark;
    private String attaId;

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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setRiskExplain(String riskExplain) {
        this.riskExplain = riskExplain;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskContact(String riskContact) {
        this.riskContact = riskContact;
    }

    public void setRiskRemark(String riskRemark) {
        this.riskRemark = riskRemark;
    }

    public void setAttaId(String attaId) {
        this.attaId = attaId;
    }

    @Override
    public String getNameSpace() {
        // The literal equals the class name, so a rename does not change it.
        return "EnterpriseRiskManageRequest";
    }
}

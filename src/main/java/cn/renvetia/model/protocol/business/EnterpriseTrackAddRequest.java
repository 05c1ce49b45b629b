/*
 * Collects one new track entry for a project. The project is named by intention id and project
 * type, and the entry by its type, content, place, member and trackAttaId. Only setters exist, so
 * any field the caller does not set stays null.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseTrackAddRequest extends RequestContent {
    /**
     * No check limits requestType or trackType to set values, so whatever string is set is what
     * the request holds.
     */
    private String requestType;
    private String intentionId;
    private String projectType;
    private String trackType;
    private String trackContent;
    private String trackPlace;
    private String trackMember;
    private String trackAttaId;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackPlace(String trackPlace) {
        this.trackPlace = trackPlace;
    }

    public void setTrackMember(String trackMember) {
        this.trackMember = trackMember;
    }

    public void setTrackAttaId(String trackAttaId) {
        this.trackAttaId = trackAttaId;
    }

    @Override
    public String getNameSpace() {
        // The literal equals the class name.
        return "EnterpriseTrackAddRequest";
    }
}

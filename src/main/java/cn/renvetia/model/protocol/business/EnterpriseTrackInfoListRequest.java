/*
 * Requests a list of track entries for a project by intention id and project type, plus a
 * trackMethod value.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseTrackInfoListRequest extends BaseListRequest {
    private String intentionId;
    private String projectType;
    private String trackMethod;

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * Left unset, trackMethod stays null in the request.
     */
    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    @Override
    public String getNameSpace() {
        // The literal equals the class name.
        return "EnterpriseTrackInfoListRequest";
    }
}

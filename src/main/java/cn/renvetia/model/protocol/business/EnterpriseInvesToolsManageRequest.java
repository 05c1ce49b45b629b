package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Adds investment tools (request type "0"): the files uploaded under the attachment id.
 */
public class EnterpriseInvesToolsManageRequest extends RequestContent {
    private String requestType;
    private String attaId;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setAttaId(String attaId) {
        this.attaId = attaId;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseInvesToolsManageRequest";
    }
}

package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseRiskManageRequest extends RequestContent {
    private String requestType;
    private String masterKey;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseRiskManageRequest";
    }
}

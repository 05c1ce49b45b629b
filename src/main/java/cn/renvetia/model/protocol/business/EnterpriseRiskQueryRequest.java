/*
 * Queries a risk by master key. The key is fixed at construction and has no setter, so one
 * instance serves one key.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseRiskQueryRequest extends RequestContent {
    private String masterKey;

    public EnterpriseRiskQueryRequest(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseRiskQueryRequest";
    }
}

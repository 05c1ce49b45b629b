/*
 * Fetches one competitor by masterKey. The only constructor requires the key, so Java supplies no
 * no-argument constructor for this class.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseCompetitorQueryRequest extends RequestContent {
    private String masterKey;

    public EnterpriseCompetitorQueryRequest(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseCompetitorQueryRequest";
    }
}

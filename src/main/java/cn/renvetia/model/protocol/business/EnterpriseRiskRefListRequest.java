/*
 * Has no fields of its own, so the namespace string alone tells this request apart.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseRiskRefListRequest extends RequestContent {

    @Override
    public String getNameSpace() {
        return "EnterpriseRiskRefListRequest";
    }
}

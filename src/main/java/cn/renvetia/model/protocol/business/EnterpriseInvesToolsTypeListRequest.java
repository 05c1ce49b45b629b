/*
 * Paged tool type request without filters; the inherited page fields are its only parameters.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseInvesToolsTypeListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return "EnterpriseInvesToolsTypeListRequest";
    }
}

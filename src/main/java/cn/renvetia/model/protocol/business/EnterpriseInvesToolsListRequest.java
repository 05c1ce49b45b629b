/*
 * Paged tools list request narrowed by requestType, which stays null unless set. Paging defaults
 * to page "1" with "20" rows.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseInvesToolsListRequest extends BaseListRequest {
    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseInvesToolsListRequest";
    }
}

/*
 * Holds one page of BusinessToolsVO entries. The list is null when unfilled, so guard before
 * iterating.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessToolsVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseInvesToolsListResponse extends ResponseContent {
    private List<BusinessToolsVO> list;

    public List<BusinessToolsVO> getList() {
        return list;
    }
}

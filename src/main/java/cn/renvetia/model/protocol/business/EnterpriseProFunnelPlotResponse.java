/*
 * Returns the BusinessFunnelVO entries for a funnel plot. The list is null when nothing filled it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessFunnelVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseProFunnelPlotResponse extends ResponseContent {
    private List<BusinessFunnelVO> list;

    public List<BusinessFunnelVO> getList() {
        return list;
    }
}

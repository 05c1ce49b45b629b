/*
 * Returns milestones as BusinessMilestoneVO entries under milestoneList rather than list. The list
 * is null when unfilled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseMilestoneListResponse extends ResponseContent {
    private List<BusinessMilestoneVO> milestoneList;

    public List<BusinessMilestoneVO> getMilestoneList() {
        return milestoneList;
    }
}

/*
 * Holds the rules as a list of PlanStatisticsListItem under data; getData returns that same list,
 * or null if it was never set.
 */
package cn.telvobex.android.protocol.entity.plan7;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem;

import java.util.List;

/**
 * The work plan rules of the user.
 */
public class PlanRuleListResponse extends ResponseContent {

    private List<PlanStatisticsListItem> data;

    public List<PlanStatisticsListItem> getData() {
        return data;
    }
}

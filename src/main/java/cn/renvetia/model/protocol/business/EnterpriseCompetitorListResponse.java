/*
 * Returns competitors typed as InvestProMainPageResponse.Competitor, so changes to that nested
 * type also change these entries. The list is null when unfilled.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseCompetitorListResponse extends ResponseContent {
    private List<InvestProMainPageResponse.Competitor> list;

    public List<InvestProMainPageResponse.Competitor> getList() {
        return list;
    }
}

/*
 * Returns BusinessAnalysisVO entries and a project total as an int. When unfilled, the list is
 * null but the total reads 0, so a total of 0 does not prove the response was filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessAnalysisVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseProSitAnalysisResponse extends ResponseContent {
    private List<BusinessAnalysisVO> list;
    private int projectTotals;

    public List<BusinessAnalysisVO> getList() {
        return list;
    }

    public int getProjectTotals() {
        return projectTotals;
    }
}

/*
 * Returns two reference lists in one reply: risk levels and sources, each as its own VO type.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessRiskLevelVO;
import cn.renvetia.model.entity.business.BusinessSourceVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseRiskRefListResponse extends ResponseContent {
    private List<BusinessRiskLevelVO> riskLevelList;
    /**
     * Either list can be null independently, since nothing here fills them or checks that both are
     * present.
     */
    private List<BusinessSourceVO> sourceList;

    public List<BusinessRiskLevelVO> getRiskLevelList() {
        return riskLevelList;
    }

    public List<BusinessSourceVO> getSourceList() {
        return sourceList;
    }
}

/*
 * Carries only attaList, a list of BusinessFileVO. getAttaList returns null unless something
 * outside sets it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseRiskQueryResponse extends ResponseContent {
    private List<BusinessFileVO> attaList;

    public List<BusinessFileVO> getAttaList() {
        return attaList;
    }
}

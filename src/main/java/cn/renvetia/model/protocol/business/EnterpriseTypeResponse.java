/*
 * Carries a list of BusinessTypeVO. getList returns it as held, or null if it was never set.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseTypeResponse extends ResponseContent {
    private List<BusinessTypeVO> list;

    public List<BusinessTypeVO> getList() {
        return list;
    }
}

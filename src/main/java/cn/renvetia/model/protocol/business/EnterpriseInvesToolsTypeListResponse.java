/*
 * Returns tool types under the field invesToolsType rather than list, so code that reads other
 * list responses by a common name will not find them here.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseInvesToolsTypeListResponse extends ResponseContent {
    private List<BusinessToolsTypeVO> invesToolsType;

    public List<BusinessToolsTypeVO> getInvesToolsType() {
        return invesToolsType;
    }
}

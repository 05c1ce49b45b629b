/*
 * Carries track entries as BusinessTrackInfoVO. getList returns the held list itself, or null if
 * none was set.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseTrackInfoListResponse extends ResponseContent {
    private List<BusinessTrackInfoVO> list;

    public List<BusinessTrackInfoVO> getList() {
        return list;
    }
}

/*
 * Returns one page of BusinessContactVO entries. getList gives null rather than an empty list when
 * nothing was filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseProConInfoListResponse extends ResponseContent {
    private List<BusinessContactVO> list;

    public List<BusinessContactVO> getList() {
        return list;
    }
}

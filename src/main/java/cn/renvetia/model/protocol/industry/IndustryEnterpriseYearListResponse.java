/*
 * Response holding a list of IndustryEnterpriseYearVO items, readable through one getter; the list
 * has no setter.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;

import java.util.List;

public class IndustryEnterpriseYearListResponse extends IndustryBaseResponse {
    private List<IndustryEnterpriseYearVO> list;

    public List<IndustryEnterpriseYearVO> getList() {
        return list;
    }
}

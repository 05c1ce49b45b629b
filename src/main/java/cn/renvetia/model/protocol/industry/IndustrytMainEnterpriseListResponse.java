/*
 * Response carrying a list of IndustryEnterpriseVO items; getList returns the field itself, not a
 * copy.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;

import java.util.List;

public class IndustrytMainEnterpriseListResponse extends IndustryBaseResponse {
    private List<IndustryEnterpriseVO> list;

    public List<IndustryEnterpriseVO> getList() {
        return list;
    }
}

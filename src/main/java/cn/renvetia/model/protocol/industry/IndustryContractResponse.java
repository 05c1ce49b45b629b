/*
 * Carries contracts as IndustryContractVO. getList returns the held list itself, or null when
 * unset.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryContractVO;

import java.util.List;

public class IndustryContractResponse extends IndustryBaseResponse {
    private List<IndustryContractVO> list;

    public List<IndustryContractVO> getList() {
        return list;
    }
}

/*
 * Carries distribution rows as IndustryDistributeVO. getList returns the held list, or null when
 * unset.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryDistributeVO;

import java.util.List;

public class IndustryDistributeResponse extends IndustryBaseResponse {
    private List<IndustryDistributeVO> list;

    public List<IndustryDistributeVO> getList() {
        return list;
    }
}

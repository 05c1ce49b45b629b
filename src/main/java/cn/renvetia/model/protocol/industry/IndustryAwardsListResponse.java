/*
 * Carries awards as a list of IndustryAwardVO. getList returns the held list, or null.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryAwardVO;

import java.util.List;

public class IndustryAwardsListResponse extends IndustryBaseResponse {
    private List<IndustryAwardVO> list;

    public List<IndustryAwardVO> getList() {
        return list;
    }
}

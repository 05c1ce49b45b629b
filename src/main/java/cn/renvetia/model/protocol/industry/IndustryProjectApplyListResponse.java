/*
 * Response carrying a list of IndustryProjectApplyVO items; the list field stays null until
 * assigned.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;

import java.util.List;

public class IndustryProjectApplyListResponse extends IndustryBaseResponse {
    private List<IndustryProjectApplyVO> list;

    public List<IndustryProjectApplyVO> getList() {
        return list;
    }
}

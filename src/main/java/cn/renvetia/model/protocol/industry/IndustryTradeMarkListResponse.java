/*
 * Response carrying a list of IndustryTradeMarkVO items, exposed by getList and never assigned in
 * this class.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;

import java.util.List;

public class IndustryTradeMarkListResponse extends IndustryBaseResponse {
    private List<IndustryTradeMarkVO> list;

    public List<IndustryTradeMarkVO> getList() {
        return list;
    }
}

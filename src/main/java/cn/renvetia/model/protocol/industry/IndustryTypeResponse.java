/*
 * Response carrying a list of IndustryVO items, readable through getList and null until assigned.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryVO;

import java.util.List;

public class IndustryTypeResponse extends IndustryBaseResponse {
    private List<IndustryVO> list;

    public List<IndustryVO> getList() {
        return list;
    }
}

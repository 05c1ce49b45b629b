/*
 * Holds a list of IndustryOutputVO in a response extending IndustryBaseResponse; with no setter
 * declared, its public methods only read the list.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryOutputVO;

import java.util.List;

public class IndustryOutputYearListResponse extends IndustryBaseResponse {
    private List<IndustryOutputVO> list;

    public List<IndustryOutputVO> getList() {
        return list;
    }
}

/*
 * Response carrying a list of IndustryCopyrightVO items, exposed through getList with no setter.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;

import java.util.List;

public class IndustryProductCopyrightListResponse extends IndustryBaseResponse {
    private List<IndustryCopyrightVO> list;

    public List<IndustryCopyrightVO> getList() {
        return list;
    }
}

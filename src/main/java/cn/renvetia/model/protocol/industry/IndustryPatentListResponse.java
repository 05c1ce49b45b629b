/*
 * Response carrying a list of IndustryPatenVO items; the field has a getter but no setter.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryPatenVO;

import java.util.List;

public class IndustryPatentListResponse extends IndustryBaseResponse {
    private List<IndustryPatenVO> list;

    public List<IndustryPatenVO> getList() {
        return list;
    }
}

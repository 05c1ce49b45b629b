/*
 * Response carrying a list of BusinessFileVO items; the list stays null until assigned.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.business.BusinessFileVO;

import java.util.List;

public class IndustryFileListResponse extends IndustryBaseResponse {
    private List<BusinessFileVO> list;

    public List<BusinessFileVO> getList() {
        return list;
    }
}

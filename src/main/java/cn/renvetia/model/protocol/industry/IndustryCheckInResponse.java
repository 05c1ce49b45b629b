/*
 * Carries check-in rows as IndustryRecordVO. getList returns the held list, or null when unset.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryRecordVO;

import java.util.List;

public class IndustryCheckInResponse extends IndustryBaseResponse {
    private List<IndustryRecordVO> list;

    public List<IndustryRecordVO> getList() {
        return list;
    }
}

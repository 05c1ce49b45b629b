/*
 * Returns one IndustryAptitudesVO as detail, not a list, and it is null unless something sets it.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryAptitudesVO;

public class IndustryAptitudesResponse extends IndustryBaseResponse {
    private IndustryAptitudesVO detail;

    public IndustryAptitudesVO getDetail() {
        return detail;
    }
}

/*
 * Response carrying a single IndustryPayVO detail object, null until assigned.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryPayVO;

public class IndustryPayResponse extends IndustryBaseResponse {
    private IndustryPayVO detail;

    public IndustryPayVO getDetail() {
        return detail;
    }
}

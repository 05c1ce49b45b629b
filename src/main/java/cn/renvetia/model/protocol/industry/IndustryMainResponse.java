/*
 * Response carrying a single IndustryHomeVO detail object rather than a list.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryHomeVO;

public class IndustryMainResponse extends IndustryBaseResponse {
    private IndustryHomeVO detail;

    public IndustryHomeVO getDetail() {
        return detail;
    }
}

/*
 * Returns one IndustryEnterpriseBaseVO as detail rather than a list, and it is null when unset.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;

public class IndustryEnterpriseBaseResponse extends IndustryBaseResponse {
    private IndustryEnterpriseBaseVO detail;

    public IndustryEnterpriseBaseVO getDetail() {
        return detail;
    }
}

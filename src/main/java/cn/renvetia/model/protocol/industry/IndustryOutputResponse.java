/*
 * Response holding one IndustryOutputWrapVO detail, readable through its getter and null until
 * assigned.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;

public class IndustryOutputResponse extends IndustryBaseResponse {
    private IndustryOutputWrapVO detail;

    public IndustryOutputWrapVO getDetail() {
        return detail;
    }
}

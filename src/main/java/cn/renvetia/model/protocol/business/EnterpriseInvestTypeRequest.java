/*
 * Request with no fields of its own that only reports the namespace InvestTypeRequest, the same
 * value EnterpriseTypeRequest returns.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description：项目类型,返回
 * <p>
 */
public class EnterpriseInvestTypeRequest extends RequestContent {
    @Override
    public String getNameSpace() {
        return "InvestTypeRequest";
    }
}

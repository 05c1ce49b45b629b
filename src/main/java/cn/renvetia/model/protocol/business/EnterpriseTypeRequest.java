/*
 * Request with no fields whose getNameSpace returns its NAMESPACE constant, the same text
 * EnterpriseInvestTypeRequest returns as a literal.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description：项目类型
 * <p>
 */
public class EnterpriseTypeRequest extends RequestContent {

    public static final String NAMESPACE = "InvestTypeRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

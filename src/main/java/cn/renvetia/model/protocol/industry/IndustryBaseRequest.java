package cn.renvetia.model.protocol.industry;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the industry requests: each subclass carries its own target under this namespace.
 */
public class IndustryBaseRequest extends RequestContent {
    public static final String NAMESPACE = "IndustryAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

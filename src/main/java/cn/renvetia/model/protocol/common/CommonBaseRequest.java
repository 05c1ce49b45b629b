package cn.renvetia.model.protocol.common;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the shared requests: each subclass carries its own target under this namespace.
 */
public class CommonBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "CommonAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

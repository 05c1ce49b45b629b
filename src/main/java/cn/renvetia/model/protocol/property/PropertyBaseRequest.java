package cn.renvetia.model.protocol.property;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the property requests: each subclass carries its own target under this namespace.
 */
public class PropertyBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "PropertyAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

package cn.renvetia.model.protocol.ga;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the ga requests: each subclass carries its own target under this namespace.
 */
public class GaBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "GaAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

package cn.renvetia.model.protocol.fd;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the fd requests: each subclass carries its own target under this namespace.
 */
public class FdBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "FdAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

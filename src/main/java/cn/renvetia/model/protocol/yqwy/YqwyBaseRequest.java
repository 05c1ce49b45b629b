package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the park property (yqwy) requests: each subclass carries its own target under this namespace.
 */
public class YqwyBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "YqwyAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

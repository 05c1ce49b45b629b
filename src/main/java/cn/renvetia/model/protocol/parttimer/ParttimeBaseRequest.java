package cn.renvetia.model.protocol.parttimer;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the part-time company requests: each subclass carries its own target under this namespace.
 */
public class ParttimeBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "ParttimeAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

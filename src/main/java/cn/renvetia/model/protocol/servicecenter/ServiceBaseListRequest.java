package cn.renvetia.model.protocol.servicecenter;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Paged service-centre request: same namespace as ServiceBaseRequest, each subclass carries its
 * target.
 */
public class ServiceBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return ServiceBaseRequest.NAMESPACE;
    }
}

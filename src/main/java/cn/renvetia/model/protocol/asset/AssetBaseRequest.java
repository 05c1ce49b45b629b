package cn.renvetia.model.protocol.asset;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the asset requests: each subclass carries its own target under this namespace.
 */
public class AssetBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "AssetAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}

package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Paged industry request: same namespace as IndustryBaseRequest, each subclass carries its target.
 */
public class IndustryBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return IndustryBaseRequest.NAMESPACE;
    }
}

/*
 * Paged follow-up list request with no filters of its own; only page and page size vary.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseFollowUpListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return "EnterpriseFollowUpListRequest";
    }
}

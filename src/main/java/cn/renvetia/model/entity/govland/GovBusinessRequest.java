/*
 * List request that only overrides getNameSpace, which returns the constant "test".
 */
package cn.renvetia.model.entity.govland;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class GovBusinessRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return "test";
    }

}

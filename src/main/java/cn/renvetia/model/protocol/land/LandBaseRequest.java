/*
 * Parent of the land requests. Its getNameSpace override makes LandHomeRequest and
 * LandPlanningTypeRequest both report GTQueryRequest.
 */
package cn.renvetia.model.protocol.land;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description  ：发起获取地块信息请求
 */
public class LandBaseRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return "GTQueryRequest";
    }

}

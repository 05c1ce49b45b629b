/*
 * Response whose list entries reuse PropertyBuildingListResponse's building record unchanged,
 * typed under the Yqwy response base.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.property.PropertyBuildingListResponse;

import java.util.List;

public class YqwyBuildingListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same record as PropertyBuildingListResponse.ListBean.
     */
    public static class ListBean extends PropertyBuildingListResponse.ListBean {
    }
}

/*
 * Response whose list entries reuse PropertyRecentlyReletListResponse's record unchanged, typed
 * under the Yqwy response base.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

public class YqwyRecentlyReletListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends PropertyRecentlyReletListResponse.ListBean {
    }
}

/*
 * Response whose list entries reuse PropertyMeterTypeListResponse's record unchanged, typed under
 * the Yqwy response base.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;

import java.util.List;

public class YqwyMeterTypeListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same record as PropertyMeterTypeListResponse.ListBean.
     */
    public static class ListBean extends PropertyMeterTypeListResponse.ListBean {
    }
}

/*
 * Response whose single detail reuses PropertyMainResponse's detail record unchanged, typed under
 * the Yqwy response base.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.property.PropertyMainResponse;

public class YqwyMainResponse extends YqwyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Same record as PropertyMainResponse.DetailBean.
     */
    public static class DetailBean extends PropertyMainResponse.DetailBean {
    }
}

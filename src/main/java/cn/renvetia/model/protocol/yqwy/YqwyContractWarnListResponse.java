/*
 * Response listing contract warnings using the property warning record.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;

import java.util.List;

public class YqwyContractWarnListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same record as PropertyContractWarnListResponse.ListBean.
     */
    public static class ListBean extends PropertyContractWarnListResponse.ListBean {
        /**
         * url is a public field with no getter, so callers read it directly.
         */
        public String url;
    }
}

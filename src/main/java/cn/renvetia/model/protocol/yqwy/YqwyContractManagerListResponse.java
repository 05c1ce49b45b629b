/*
 * Response listing contracts that reuse the property contract record and add viewForm and
 * viewParams strings.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;

import java.util.List;

public class YqwyContractManagerListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same record as PropertyContractManagerListResponse.ListBean.
     */
    public static class ListBean extends PropertyContractManagerListResponse.ListBean {
        /**
         * These two fields exist only on the Yqwy entry. The inherited fields come from
         * PropertyContractManagerListResponse.ListBean.
         */
        private String viewForm;
        private String viewParams;

        public String getViewForm() {
            return viewForm;
        }

        public String getViewParams() {
            return viewParams;
        }
    }
}

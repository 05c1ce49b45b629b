/*
 * Models the getSourceList reply as a list of entries, each holding a fee list of month and fee
 * pairs.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertySourceListResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<FeeListBean> feeList;

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

        /**
         * Month and fee are both kept as strings; a caller needing a number must parse fee itself.
         */
        public static class FeeListBean {
            private String month;
            private String fee;

            public String getMonth() {
                return month;
            }

            public String getFee() {
                return fee;
            }
        }
    }
}

/*
 * Answer to the source list request, nested two levels deep: a list of groups, each with a title,
 * a fee total and a list of month and fee pairs. Every value is a string, so totals and fees must
 * be parsed before any arithmetic.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwySourceListResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String feeTotal;
        private List<FeeListBean> feeList;

        public String getTitle() {
            return title;
        }

        public String getFeeTotal() {
            return feeTotal;
        }

        public List<FeeListBean> getFeeList() {
            return feeList;
        }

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

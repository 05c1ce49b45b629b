/*
 * Response shape whose detail wraps rows of proName, currentNode, endDate and overDays, like the
 * completed-list rows but with a day count in place of a percentage.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmOverDaysListResponse extends PmBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String proName;
            private String currentNode;
            private String endDate;
            /**
             * overDays is an int, unlike the other fields, so an unfilled row reads 0 rather than
             * null and needs no parsing.
             */
            private int overDays;

            public String getProName() {
                return proName;
            }

            public String getCurrentNode() {
                return currentNode;
            }

            public String getEndDate() {
                return endDate;
            }

            public int getOverDays() {
                return overDays;
            }
        }
    }
}

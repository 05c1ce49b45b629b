/*
 * Response shape with a detail object that wraps a list of DataBean rows carrying proName,
 * currentNode, endDate and completedpercentage, all as strings. No code here assigns a field, so
 * getDetail, getData and the row getters return null until the fields are filled from outside this
 * class.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmCompletedListResponse extends PmBaseResponse {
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
            private String completedpercentage;

            public String getProName() {
                return proName;
            }

            public String getCurrentNode() {
                return currentNode;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getCompletedpercentage() {
                return completedpercentage;
            }
        }
    }
}

/*
 * Response shape whose detail holds an int total and a list of rows with name, value and percent
 * strings.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmStatusDataResponse extends PmBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * total is an int, so an unfilled detail reports 0, not null, and nothing here checks that
         * it matches the row values or the list size.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String name;
            private String value;
            private String percent;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getPercent() {
                return percent;
            }
        }
    }
}

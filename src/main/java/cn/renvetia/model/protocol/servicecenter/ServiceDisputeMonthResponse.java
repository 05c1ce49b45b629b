/*
 * Reply listing per-month dispute figures, with each entry giving year and month as strings and
 * total as a float.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceDisputeMonthResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String year;
        private String month;
        /**
         * A float that reads 0.0 when never assigned.
         */
        private float total;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public float getTotal() {
            return total;
        }
    }
}

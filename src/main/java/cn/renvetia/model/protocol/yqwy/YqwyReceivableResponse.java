/*
 * Response with one detail holding a list of month and amount pairs as strings.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyReceivableResponse extends YqwyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * ChartsList is public and capitalised, and it also has a getter. Callers can use either,
         * and any name-based mapping sees the capital C.
         */
        public List<ChartsListBean> ChartsList;

        public List<ChartsListBean> getChartsList() {
            return ChartsList;
        }

        public static class ChartsListBean {
            private String month;
            private String amount;

            public String getMonth() {
                return month;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}

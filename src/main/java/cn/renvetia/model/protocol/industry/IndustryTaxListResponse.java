/*
 * Response listing ListBean rows, each holding total, unit, yemi00 and yemi01 as Strings.
 */
package cn.renvetia.model.protocol.industry;

import java.util.List;

public class IndustryTaxListResponse extends IndustryBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * These values are Strings, so any arithmetic on total needs parsing, and a null or
         * non-numeric value must be handled first.
         */
        private String total;
        private String unit;
        private String yemi00;
        private String yemi01;

        public String getTotal() {
            return total;
        }

        public String getUnit() {
            return unit;
        }

        public String getYemi00() {
            return yemi00;
        }

        public String getYemi01() {
            return yemi01;
        }
    }
}

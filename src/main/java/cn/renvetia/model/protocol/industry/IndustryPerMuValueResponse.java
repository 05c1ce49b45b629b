/*
 * Holds a list of ListBean rows in a response extending IndustryBaseResponse; each row is five
 * String values with plain accessors and no derived logic.
 */
package cn.renvetia.model.protocol.industry;

import java.util.List;

public class IndustryPerMuValueResponse extends IndustryBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All five fields are Strings, muPerValue, sum and unit included, so any arithmetic requires
     * parsing by the caller, and this class never applies unit to the other values.
     */
    public static class ListBean {
        private String muPerValue;
        private String sum;
        private String unit;
        /**
         * yemi00 and yemi01 are stored independently; nothing here relates them to each other or
         * to sum.
         */
        private String yemi00;
        private String yemi01;

        public String getMuPerValue() {
            return muPerValue;
        }

        public String getSum() {
            return sum;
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

        public void setMuPerValue(String muPerValue) {
            this.muPerValue = muPerValue;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setYemi00(String yemi00) {
            this.yemi00 = yemi00;
        }

        public void setYemi01(String yemi01) {
            this.yemi01 = yemi01;
        }
    }
}

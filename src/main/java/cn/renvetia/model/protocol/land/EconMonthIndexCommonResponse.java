/*
 * Response whose DetailBean groups indicators into seven lists of two shapes. Two lists use
 * NameValueBean, which holds a name with a value and a unit. The other five use MonthValueBean,
 * which holds a month with a value, a unit and a ratio. All leaf values are Strings, and every
 * getter returns its field as is, so a null passes straight through to the caller.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

public class EconMonthIndexCommonResponse extends LandBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * These two lists are keyed by name rather than by month, unlike the five lists that
         * follow.
         */
        private List<NameValueBean> industryOutputDetail;
        private List<NameValueBean> industryAddRatioDetail;
        private List<MonthValueBean> investmentAmountDetail;
        private List<MonthValueBean> newIndustryTotalDetail;
        private List<MonthValueBean> investWithForeign;
        private List<MonthValueBean> investWithTrade;
        private List<MonthValueBean> investWithTax;

        public List<NameValueBean> getIndustryOutputDetail() {
            return industryOutputDetail;
        }

        public List<NameValueBean> getIndustryAddRatioDetail() {
            return industryAddRatioDetail;
        }

        public List<MonthValueBean> getInvestmentAmountDetail() {
            return investmentAmountDetail;
        }

        public List<MonthValueBean> getNewIndustryTotalDetail() {
            return newIndustryTotalDetail;
        }

        public List<MonthValueBean> getInvestWithForeign() {
            return investWithForeign;
        }

        public List<MonthValueBean> getInvestWithTrade() {
            return investWithTrade;
        }

        public List<MonthValueBean> getInvestWithTax() {
            return investWithTax;
        }

        /**
         * The unit travels with each value, so callers should show or convert it item by item
         * rather than assume one unit per list.
         */
        public static class NameValueBean {
            private String name;
            private String value;
            private String unit;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * The ratio sits next to the value as separate text, so nothing here computes one from the
         * other; a caller that needs numbers parses each field, guarding against null.
         */
        public static class MonthValueBean {
            private String month;
            private String value;
            private String unit;
            private String ratio;

            public String getMonth() {
                return month;
            }

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }

            public String getRatio() {
                return ratio;
            }
        }
    }
}

/*
 * Response whose DetailBean carries four String totals and an outputTop list of entries, each
 * holding a name, a value and an enterpriseId.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

public class LandTop5Response extends LandBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * The totals are independent Strings; nothing here checks that industryTotal,
         * businessTotal and othertotal add up to total, so compute the sum separately if it is
         * needed.
         */
        private String total;
        private String industryTotal;
        private String businessTotal;
        private String othertotal;
        private List<OutputTopBean> outputTop;

        public String getTotal() {
            return total;
        }

        public String getIndustryTotal() {
            return industryTotal;
        }

        public String getBusinessTotal() {
            return businessTotal;
        }

        public String getOthertotal() {
            return othertotal;
        }

        public List<OutputTopBean> getOutputTop() {
            return outputTop;
        }

        public static class OutputTopBean {
            private String name;
            private String value;
            /**
             * The enterpriseId is kept as a String beside the name, so entries can still be told
             * apart by id when names repeat.
             */
            private String enterpriseId;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }
        }
    }
}

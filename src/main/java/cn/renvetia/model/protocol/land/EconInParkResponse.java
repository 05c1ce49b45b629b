/*
 * Response whose DetailBean holds a totalRatio list of name and value pairs, both Strings.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

public class EconInParkResponse extends LandBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private List<TotalRatioBean> totalRatio;

        public List<TotalRatioBean> getTotalRatio() {
            return totalRatio;
        }

        public static class TotalRatioBean {
            private String name;
            /**
             * The value is a String, so any ratio arithmetic needs parsing and a null check, since
             * nothing here assigns it.
             */
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}

/*
 * Response shape whose detail holds a list of rows, each giving a name, targetAmount,
 * completionRate and unit as strings.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmConstructionDataResponse extends PmBaseResponse {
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
            private String name;
            private String targetAmount;
            private String completionRate;
            /**
             * unit is a separate string from targetAmount, so showing the amount with its unit
             * means joining the two, and either may be null if it was never filled.
             */
            private String unit;

            public String getName() {
                return name;
            }

            public String getTargetAmount() {
                return targetAmount;
            }

            public String getCompletionRate() {
                return completionRate;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}

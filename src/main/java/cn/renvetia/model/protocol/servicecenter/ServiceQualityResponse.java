/*
 * Read-only response tree: a detail with an overall totals string and a list of per-level entries,
 * each with a percent, a level and its own totals. All values are strings with getters only, so
 * callers parse any numbers themselves. An unfilled levelList is null rather than empty.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceQualityResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String totals;
        private List<LevelListBean> levelList;

        public String getTotals() {
            return totals;
        }

        public List<LevelListBean> getLevelList() {
            return levelList;
        }

        public static class LevelListBean {
            private String percent;
            private String level;
            private String totals;

            public String getPercent() {
                return percent;
            }

            public String getLevel() {
                return level;
            }

            public String getTotals() {
                return totals;
            }
        }
    }
}

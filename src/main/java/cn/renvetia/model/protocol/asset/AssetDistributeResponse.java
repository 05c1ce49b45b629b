/*
 * Holds one detail object with an overall total and a per-department list of totals and
 * proportions. Every value arrives as text, so code that sums or charts them must parse the
 * strings and handle null when a field is absent.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetDistributeResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String allTotal;
        private List<DatasListBean> datasList;

        public String getAllTotal() {
            return allTotal;
        }

        public List<DatasListBean> getDatasList() {
            return datasList;
        }

        /**
         * One department row. Totals and proportion are strings, and nothing here checks that the
         * row totals add up to allTotal.
         */
        public static class DatasListBean {
            private String useDept;
            private String totals;
            private String proportion;

            public String getUseDept() {
                return useDept;
            }

            public String getTotals() {
                return totals;
            }

            public String getProportion() {
                return proportion;
            }
        }
    }
}

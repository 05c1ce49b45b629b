/*
 * Holds repair figures for a chart: an overall total, repairs in progress, the year's count with
 * its trend, and per-department chart points. Each figure is a string, so charting code must parse
 * the totals and cope with null for a missing field or list.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetRepairChartResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * The summary figures and the chart points are read together, but nothing here ties the point
     * totals to allTotal.
     */
    public static class DetailBean {
        private String allTotal;
        private String doingService;
        private String yearService;
        private String yearServiceTrend;
        private List<ChartDatasBean> chartDatas;

        public String getAllTotal() {
            return allTotal;
        }

        public String getDoingService() {
            return doingService;
        }

        public String getYearService() {
            return yearService;
        }

        public String getYearServiceTrend() {
            return yearServiceTrend;
        }

        public List<ChartDatasBean> getChartDatas() {
            return chartDatas;
        }

        /**
         * A single chart point: one department and its count, both held as text.
         */
        public static class ChartDatasBean {
            private String useDept;
            private String totals;

            public String getUseDept() {
                return useDept;
            }

            public String getTotals() {
                return totals;
            }
        }
    }
}

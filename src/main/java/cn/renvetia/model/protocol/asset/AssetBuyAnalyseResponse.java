/*
 * Holds the purchase analysis reply: one DetailBean with an overall total, a haveDatas marker and
 * one DatasListBean per type with its total and proportion. Every field is a string with only a
 * getter.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetBuyAnalyseResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String allTotal;
        /**
         * Kept as text and not parsed here; check it before reading datasList, which is null when
         * absent.
         */
        private String haveDatas;
        private List<DatasListBean> datasList;

        public String getAllTotal() {
            return allTotal;
        }

        public String getHaveDatas() {
            return haveDatas;
        }

        public List<DatasListBean> getDatasList() {
            return datasList;
        }

        public static class DatasListBean {
            private String typeName;
            private String totals;
            /**
             * Proportion arrives as text; nothing here parses it or checks that the proportions
             * add up.
             */
            private String proportion;

            public String getTypeName() {
                return typeName;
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

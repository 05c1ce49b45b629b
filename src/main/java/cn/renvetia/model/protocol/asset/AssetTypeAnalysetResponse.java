/*
 * Lists asset types, each with a type name, a total and a proportion, all as strings. The list is
 * null when unfilled.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetTypeAnalysetResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Proportion is raw text, so parse it before using it as a number.
     */
    public static class ListBean {
        private String typeName;
        private String totals;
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

/*
 * Lists warned assets, each with a master key, name, due date and days remaining, all as strings.
 * The list is null when unfilled.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetWarningResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * dueDays is text, so sorting by it numerically needs parsing first: comparing the raw strings
     * puts "10" before "9".
     */
    public static class ListBean {
        private String masterKey;
        private String assetName;
        private String dueDate;
        private String dueDays;

        public String getMasterKey() {
            return masterKey;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getDueDays() {
            return dueDays;
        }
    }
}

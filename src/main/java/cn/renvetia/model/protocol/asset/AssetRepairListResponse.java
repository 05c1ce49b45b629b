/*
 * Lists repair entries, each with an asset id, asset name, apply date and service price, all as
 * strings. The list is null when nothing filled it.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class AssetRepairListResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Price and date are kept as raw text, so formatting or summing them is left to the caller.
     */
    public static class ListBean {
        private String assetId;
        private String assetName;
        private String applyDate;
        private String servicePrice;

        public String getAssetId() {
            return assetId;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getServicePrice() {
            return servicePrice;
        }
    }
}

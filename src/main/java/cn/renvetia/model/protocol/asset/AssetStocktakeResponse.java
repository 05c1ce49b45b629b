/*
 * Reports a stocktake outcome through detail.isSuccess. That value is a string rather than a
 * boolean, so callers compare its text and must null-check detail first.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class AssetStocktakeResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String isSuccess;

        public String getIsSuccess() {
            return isSuccess;
        }
    }
}

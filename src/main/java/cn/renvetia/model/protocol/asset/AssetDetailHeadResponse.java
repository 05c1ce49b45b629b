/*
 * Holds an asset's detail header as one DetailBean: a haveDatas marker, the asset's name, number,
 * status, type and fixed flag, and three counts. Every value is a read-only string.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class AssetDetailHeadResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String haveDatas;
        private String assetName;
        private String assetNo;
        private String assetStatus;
        private String assetType;
        /**
         * A string, not a boolean, passed on without interpretation.
         */
        private String isFixed;
        /**
         * serviceCount, shiftCount and testCount are counts held as text; parse them before any
         * arithmetic, since a blank or null value would fail to parse.
         */
        private String serviceCount;
        private String shiftCount;
        private String testCount;

        public String getHaveDatas() {
            return haveDatas;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getAssetNo() {
            return assetNo;
        }

        public String getAssetStatus() {
            return assetStatus;
        }

        public String getAssetType() {
            return assetType;
        }

        public String getIsFixed() {
            return isFixed;
        }

        public String getServiceCount() {
            return serviceCount;
        }

        public String getShiftCount() {
            return shiftCount;
        }

        public String getTestCount() {
            return testCount;
        }
    }
}

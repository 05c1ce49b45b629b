/*
 * Holds an asset's card as one DetailBean of ten strings, assetName through useUser, behind
 * getters only. With no setters, code here cannot change a card after it is read.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class AssetDetailCardResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String assetName;
        private String assetNo;
        private String assetStatus;
        /**
         * assetValue and buyDate stay text; nothing here parses the value as a number or the date.
         */
        private String assetValue;
        private String buyDate;
        private String cardsNo;
        private String location;
        private String normModel;
        /**
         * useDept and useUser are separate strings, so either can be null while the other is set.
         */
        private String useDept;
        private String useUser;

        public String getAssetName() {
            return assetName;
        }

        public String getAssetNo() {
            return assetNo;
        }

        public String getAssetStatus() {
            return assetStatus;
        }

        public String getAssetValue() {
            return assetValue;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public String getCardsNo() {
            return cardsNo;
        }

        public String getLocation() {
            return location;
        }

        public String getNormModel() {
            return normModel;
        }

        public String getUseDept() {
            return useDept;
        }

        public String getUseUser() {
            return useUser;
        }
    }
}

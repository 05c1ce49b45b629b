/*
 * Response whose Detail carries a key and a secret plus the scan quota as percentage, used and
 * noUsed, all Strings.
 */
package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class QueryCardScanResponse extends ResponseContent {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String key;
        private String secret;
        /**
         * The three quota values are separate fields; nothing here derives percentage from used
         * and noUsed, so a caller that wants them consistent must compute that itself.
         */
        private String percentage;
        private String used;
        private String noUsed;

        public String getKey() {
            return key;
        }

        public String getSecret() {
            return secret;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getUsed() {
            return used;
        }

        public String getNoUsed() {
            return noUsed;
        }
    }
}

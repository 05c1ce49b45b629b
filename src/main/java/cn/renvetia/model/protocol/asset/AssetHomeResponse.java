/*
 * Wraps one detail object with five counters, all held as strings. getDetail returns null when no
 * detail was filled, so callers must check it before reading any counter.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class AssetHomeResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * The counters arrive as text, so parse them before doing arithmetic and expect null for any
     * counter that was missing.
     */
    public static class DetailBean {
        private String totals;
        private String yearCheck;
        private String yearNewin;
        private String yearRepair;
        private String yearScrap;

        public String getTotals() {
            return totals;
        }

        public String getYearCheck() {
            return yearCheck;
        }

        public String getYearNewin() {
            return yearNewin;
        }

        public String getYearRepair() {
            return yearRepair;
        }

        public String getYearScrap() {
            return yearScrap;
        }
    }
}

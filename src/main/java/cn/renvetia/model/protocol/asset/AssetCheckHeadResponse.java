/*
 * Holds the check summary as three read-only strings in one DetailBean: total checks, done checks
 * and the done rate.
 */
package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class AssetCheckHeadResponse extends ResponseContent {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String totalTest;
        private String doneTest;
        /**
         * Taken as given, not computed here from doneTest and totalTest.
         */
        private String doneRate;

        public String getTotalTest() {
            return totalTest;
        }

        public String getDoneTest() {
            return doneTest;
        }

        public String getDoneRate() {
            return doneRate;
        }
    }
}

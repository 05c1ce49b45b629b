/*
 * Carries the home figures in one DetailBean: intention, sign, doing and done counts, each given
 * as a total, for this year and for this month. That makes twelve String fields in three groups of
 * four, in the same order within each group.
 */
package cn.renvetia.model.protocol.ga;

public class GaHomeResponse extends GaBaseResponse {
    private DetailBean detail;

    /**
     * This is null until set, so check it before reading any figure.
     */
    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Being Strings, the counts cannot be added directly: "3" + "4" in Java yields "34". Parse
     * each with Integer.parseInt first, which throws on null.
     */
    public static class DetailBean {
        private String totalIntention;
        private String totalSign;
        private String totalDoing;
        private String totalDone;
        private String thisYearIntention;
        private String thisYearSign;
        private String thisYearDoing;
        private String thisYearDone;
        private String thisMonthIntention;
        private String thisMonthSign;
        private String thisMonthDoing;
        private String thisMontDone;

        public String getTotalIntention() {
            return totalIntention;
        }

        public String getTotalSign() {
            return totalSign;
        }

        public String getTotalDoing() {
            return totalDoing;
        }

        public String getTotalDone() {
            return totalDone;
        }

        public String getThisYearIntention() {
            return thisYearIntention;
        }

        public String getThisYearSign() {
            return thisYearSign;
        }

        public String getThisYearDoing() {
            return thisYearDoing;
        }

        public String getThisYearDone() {
            return thisYearDone;
        }

        public String getThisMonthIntention() {
            return thisMonthIntention;
        }

        public String getThisMonthSign() {
            return thisMonthSign;
        }

        public String getThisMonthDoing() {
            return thisMonthDoing;
        }

        public String getThisMontDone() {
            return thisMontDone;
        }
    }
}

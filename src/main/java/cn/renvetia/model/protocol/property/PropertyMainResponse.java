/*
 * Response shape whose detail is one flat record of summary figures, every one a String, with no
 * list. Nothing here assigns the fields, so each getter returns null until the detail is filled
 * from outside.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMainResponse extends PropertyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * Fields come in pairs such as thisYearOutSum with thisYearOutSumTb, thisMonthEnd with
         * lastMonthEnd, and notLeaseArea with notLeaseRate; the class keeps each value independent
         * and never recomputes one from another.
         */
        private String thisYearOutSumTb;
        private String thisYearOutSum;
        private String thisYearInSumTb;
        private String thisYearInSum;
        private String thisMonthEnd;
        private String thisMonthCon;
        private String notLeaseRate;
        private String notLeaseArea;
        private String lastMonthEnd;
        private String lastMonthCon;
        /**
         * allCountArea, nowLeaseArea and notLeaseArea are separate strings, and no check here
         * makes the leased and unleased areas add up to allCountArea, so any view relying on that
         * relation depends on the values exactly as received.
         */
        private String allCount;
        private String allCountArea;
        private String nowLeaseArea;
        private String nowLeaseRate;

        public String getThisYearOutSumTb() {
            return thisYearOutSumTb;
        }

        public String getThisYearOutSum() {
            return thisYearOutSum;
        }

        public String getThisYearInSumTb() {
            return thisYearInSumTb;
        }

        public String getThisYearInSum() {
            return thisYearInSum;
        }

        public String getThisMonthEnd() {
            return thisMonthEnd;
        }

        public String getThisMonthCon() {
            return thisMonthCon;
        }

        public String getNotLeaseRate() {
            return notLeaseRate;
        }

        public String getNotLeaseArea() {
            return notLeaseArea;
        }

        public String getLastMonthEnd() {
            return lastMonthEnd;
        }

        public String getLastMonthCon() {
            return lastMonthCon;
        }

        public String getAllCount() {
            return allCount;
        }

        public String getAllCountArea() {
            return allCountArea;
        }

        public String getNowLeaseArea() {
            return nowLeaseArea;
        }

        public String getNowLeaseRate() {
            return nowLeaseRate;
        }
    }
}

/*
 * Response for the progress board: DetailBean carries two int counters, index and total, a project
 * name and a list of DataBean plan rows. Each row keeps its dates, plan id, name, number and
 * report value as strings, so any date comparison or sorting must parse them first.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmProgressLookResponse extends PmBaseResponse {

    /**
     * Null until setDetail runs; callers must check it before reading the counters.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * index : 15
         * total : 25
         * data : [{"endDate":"2017-01-18","planId":null,"planName":"公安局","planNum":"BJ1","report":"wc","startDate":"2017-01-13"},{"endDate":"2017-01-16","planId":null,"planName":"卫生局","planNum":"BJ2","report":"bfwc","startDate":"2016-12-30"}]
         */

        private int index;
        /**
         * index and total are ints that read 0 when unset; this class does not check that index
         * stays within total.
         */
        private int total;
        private String proName;
        /**
         * The getter returns this list itself, not a copy.
         */
        private List<DataBean> data;

        public int getIndex() {
            return index;
        }

        public int getTotal() {
            return total;
        }

        public String getProName() {
            return proName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * endDate : 2017-01-18
             * planId : null
             * planName : 公安局
             * planNum : BJ1
             * report : wc
             * startDate : 2017-01-13
             */

            private String endDate;
            /**
             * Kept as a String, which can hold null, so callers should check it before use.
             */
            private String planId;
            private String planName;
            private String planNum;
            private String report;
            /**
             * Dates stay as text; plain string comparison orders them only while every value keeps
             * a fixed-width year-month-day form, e.g. 2016-12-30 sorts before 2017-01-13.
             */
            private String startDate;

            public String getEndDate() {
                return endDate;
            }

            public String getPlanId() {
                return planId;
            }

            public String getPlanName() {
                return planName;
            }

            public String getPlanNum() {
                return planNum;
            }

            /**
             * Returns the report code as stored; no mapping to a label happens here.
             */
            public String getReport() {
                return report;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setPlanNum(String planNum) {
                this.planNum = planNum;
            }

            public void setReport(String report) {
                this.report = report;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }
        }
    }
}

/*
 * Response shape whose detail holds two parts: a chartsList object with a title, a dataTotal and
 * month/amount points, and a historyList of records with recordingUnit, recordingTotal,
 * recordingMan, costType and recordingTime strings.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRecordOnlineResponse extends PropertyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private ChartsListBean chartsList;
        private List<HistoryListBean> historyList;

        public ChartsListBean getChartsList() {
            return chartsList;
        }

        public List<HistoryListBean> getHistoryList() {
            return historyList;
        }

        public static class ChartsListBean {
            private String title;
            /**
             * dataTotal is a separate string and is not summed from dataList here, so it can
             * differ from the sum of the amount values if the two disagree as received.
             */
            private String dataTotal;
            /**
             * Each DataListBean is one month/amount point, both strings; the points stay in list
             * order as received, and nothing here sorts them by month.
             */
            private List<DataListBean> dataList;

            public String getTitle() {
                return title;
            }

            public String getDataTotal() {
                return dataTotal;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean {
                private String month;
                private String amount;

                public String getMonth() {
                    return month;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }

        public static class HistoryListBean {
            private String recordingUnit;
            private String recordingTotal;
            private String recordingMan;
            private String costType;
            /**
             * recordingTime is text, so sorting the history by time needs parsing by the caller.
             */
            private String recordingTime;

            public String getRecordingUnit() {
                return recordingUnit;
            }

            public String getRecordingTotal() {
                return recordingTotal;
            }

            public String getRecordingMan() {
                return recordingMan;
            }

            public String getCostType() {
                return costType;
            }

            public String getRecordingTime() {
                return recordingTime;
            }
        }
    }
}

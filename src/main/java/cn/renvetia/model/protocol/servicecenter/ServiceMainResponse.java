/*
 * Models a status response as detail, then a list of DataBean rows. Each row holds a title and
 * total, three counts named ask, dover and doing, three more-URL strings and a completion rate.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceMainResponse extends ServiceBaseResponse {

    /**
     * detail and its data list are both null until set, so callers reading getDetail().getData()
     * must check both levels first.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * DetailBean only wraps the data list, adding one nesting level between the response and the
     * rows.
     */
    public static class DetailBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Counts, total and completionRate are all strings; code that adds them or draws from them
         * must parse them, and "" or null makes Integer.parseInt throw NumberFormatException.
         */
        public static class DataBean {

            private String ask; //洽谈
            private String dover; //已完成
            private String doing; //进行中
            /**
             * completionRate is kept exactly as set; no getter normalizes or converts it.
             */
            private String completionRate;
            private String title;
            private String total;
            private String doingMoreUrl;
            private String askMoreUrl;
            private String doverMoreUrl;

            public String getAsk() {
                return ask;
            }

            public String getAskMoreUrl() {
                return askMoreUrl;
            }

            public String getCompletionRate() {
                return completionRate;
            }

            public String getDoing() {
                return doing;
            }

            public String getDoingMoreUrl() {
                return doingMoreUrl;
            }

            public String getDover() {
                return dover;
            }

            public String getDoverMoreUrl() {
                return doverMoreUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal() {
                return total;
            }

            public void setAsk(String ask) {
                this.ask = ask;
            }

            public void setAskMoreUrl(String askMoreUrl) {
                this.askMoreUrl = askMoreUrl;
            }

            public void setCompletionRate(String completionRate) {
                this.completionRate = completionRate;
            }

            public void setDoing(String doing) {
                this.doing = doing;
            }

            public void setDoingMoreUrl(String doingMoreUrl) {
                this.doingMoreUrl = doingMoreUrl;
            }

            public void setDover(String dover) {
                this.dover = dover;
            }

            public void setDoverMoreUrl(String doverMoreUrl) {
                this.doverMoreUrl = doverMoreUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}

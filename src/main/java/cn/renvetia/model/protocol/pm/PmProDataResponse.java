/*
 * Response for the project data list: DetailBean holds an int total and a list of DataBean rows.
 * Each row is a project with its ids, name, type and status, a list of plot names and an int video
 * count. Nothing here links total to the list size, so callers that page must read total rather
 * than count the rows.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

/**
 * 项目总数据
 */

public class PmProDataResponse extends PmBaseResponse {

    /**
     * statu : 200
     * detail : {"data":[{"eid":"123","id":"1","plot":["plot1","plot2"],"proname":"name","protype":"dom","status":"technik"}]}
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
         * data : [{"eid":"123","id":"1","plot":["plot1","plot2"],"proname":"name","protype":"dom","status":"technik","videoTotal":""}]
         */

        private int total;
        /**
         * Null, not empty, when no rows were set; getData returns this same list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Reads 0 when the total was never set.
         */
        public int getTotal() {
            return total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {
            /**
             * eid : 123
             * id : 1
             * plot : ["plot1","plot2"]
             * proname : name
             * protype : dom
             * status : technik
             * videoTotal :
             */

            private String eid;
            /**
             * id and eid are both strings, so ordering or arithmetic on them needs parsing first.
             */
            private String id;
            private String proname;
            private String protype;
            private String status;
            /**
             * Held as an int, so a missing count reads 0.
             */
            private int videoTotal;
            /**
             * Called plot here, while PmDetailResponse names its plot list plotList; the two beans
             * do not share field names.
             */
            private List<String> plot;

            public String getEid() {
                return eid;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns the stored list itself, so edits by the caller change this row.
             */
            public List<String> getPlot() {
                return plot;
            }

            public String getProname() {
                return proname;
            }

            public String getProtype() {
                return protype;
            }

            public String getStatus() {
                return status;
            }

            public int getVideoTotal() {
                return videoTotal;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlot(List<String> plot) {
                this.plot = plot;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public void setProtype(String protype) {
                this.protype = protype;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setVideoTotal(int videoTotal) {
                this.videoTotal = videoTotal;
            }
        }
    }
}

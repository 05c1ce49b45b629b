/*
 * Response for the station list: the single DetailBean wraps a list of DataBean rows. Each row is
 * a project with string ids, name, type and status plus an int follow value. Values pass through
 * unchanged, with unset strings left null and follow left 0.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmProStationAppResponse extends PmBaseResponse {

    /**
     * Null until setDetail runs, so getDetail().getData() needs a null check first.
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
         * data : [{"eid":"1","follow":0,"id":"1","proname":"宿舍名","protype":"宿舍","status":"宿舍状态"}]
         */

        private List<DataBean> data;

        /**
         * Returns the stored list itself; it stays null when no rows were set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * eid : 1
             * follow : 0
             * id : 1
             * proname : 宿舍名
             * protype : 宿舍
             * status : 宿舍状态
             */

            private String eid;
            /**
             * An int, unlike the string fields around it, so an absent follow value reads 0.
             */
            private int follow;
            private String id;
            private String proname;
            private String protype;
            private String status;

            public String getEid() {
                return eid;
            }

            /**
             * Returns the raw int; this class attaches no meaning to particular values.
             */
            public int getFollow() {
                return follow;
            }

            public String getId() {
                return id;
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

            /**
             * Setters store values as given, with no trimming or validation.
             */
            public void setEid(String eid) {
                this.eid = eid;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}

/*
 * Response model for one project's detail. The response holds a single DetailBean, which keeps the
 * project's text fields, a list of plot strings and a list of VideoListBean entries, each with its
 * own contact and location fields. All values are plain strings or lists, and nothing here parses,
 * checks or defaults them. Absent fields therefore stay null, and callers must test them before
 * use.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmDetailResponse extends PmBaseResponse {

    /**
     * Null until setDetail runs, so callers should check it before reading nested values.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * startTime, endTime, due and status arrive as raw strings; any date or number handling is
     * left to callers.
     */
    public static class DetailBean {

        private String area;
        private String due;
        private String eid;
        private String endTime;
        private String proName;
        private String proType;
        private String startTime;
        private String status;
        private String template;
        private String user;
        /**
         * Plot entries are bare strings rather than beans.
         */
        private List<String> plotList;
        private List<VideoListBean> videoList;

        public String getArea() {
            return area;
        }

        public String getDue() {
            return due;
        }

        public String getEid() {
            return eid;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller alter this
         * bean.
         */
        public List<String> getPlotList() {
            return plotList;
        }

        public String getProName() {
            return proName;
        }

        public String getProType() {
            return proType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTemplate() {
            return template;
        }

        /**
         * Project-level user, distinct from the per-video user in VideoListBean.
         */
        public String getUser() {
            return user;
        }

        /**
         * Also returns the live list; it is null, not empty, when setVideoList was never called.
         */
        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setDue(String due) {
            this.due = due;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPlotList(List<String> plotList) {
            this.plotList = plotList;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setProType(String proType) {
            this.proType = proType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public void setUser(String user) {
            this.user = user;
        }

        /**
         * Stores the given reference without copying, so later edits to that list are seen here.
         */
        public void setVideoList(List<VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * One video entry; its user field is separate from the enclosing DetailBean user, so the
         * two can differ.
         */
        public static class VideoListBean {

            private String model;
            private String monitor;
            private String phone;
            private String position;
            private String sitename;
            private String user;
            private String videoUrl;

            public String getModel() {
                return model;
            }

            public String getMonitor() {
                return monitor;
            }

            public String getPhone() {
                return phone;
            }

            public String getPosition() {
                return position;
            }

            public String getSitename() {
                return sitename;
            }

            public String getUser() {
                return user;
            }

            /**
             * Returns videoUrl exactly as stored; no format check is made here.
             */
            public String getVideoUrl() {
                return videoUrl;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setMonitor(String monitor) {
                this.monitor = monitor;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setSitename(String sitename) {
                this.sitename = sitename;
            }

            public void setUser(String user) {
                this.user = user;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }
    }
}

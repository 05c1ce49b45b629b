/*
 * Response listing project types: DetailBean wraps a list of ProjectTypeBean pairs, each an int id
 * with its proType label.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmGetTypeResponse extends PmBaseResponse {

    /**
     * statu : 200
     * detail : {"projectType":[{"id":1,"proType":"宿舍"},{"id":2,"proType":"厨房"},{"id":3,"proType":"洗涤间"},{"id":4,"proType":"垃圾间"},{"id":5,"proType":"配电间"},{"id":6,"proType":"办公区"},{"id":7,"proType":"开发区"},{"id":8,"proType":"风雨亭"}]}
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
         * Null when never set; the getter returns this list itself, so callers share it.
         */
        private List<ProjectTypeBean> projectType;

        public List<ProjectTypeBean> getProjectType() {
            return projectType;
        }

        public void setProjectType(List<ProjectTypeBean> projectType) {
            this.projectType = projectType;
        }

        /**
         * One type entry; id is an int, so an absent id reads 0, while an absent proType stays
         * null.
         */
        public static class ProjectTypeBean {
            /**
             * id : 1
             * proType : 宿舍
             */

            private int id;
            private String proType;

            public int getId() {
                return id;
            }

            /**
             * Returns the label as stored, with no trimming and no lookup against id.
             */
            public String getProType() {
                return proType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProType(String proType) {
                this.proType = proType;
            }
        }
    }
}

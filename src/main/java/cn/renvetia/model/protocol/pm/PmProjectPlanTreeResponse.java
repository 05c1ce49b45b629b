/*
 * Response for a project's plan tree: DetailBean holds a list of top-level DataBean plans, and
 * each plan holds a child list of ChildBean entries. ChildBean has the same plan_id, projectid and
 * title fields but no child list. The model therefore stops at two levels, and deeper nesting has
 * nowhere to go.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmProjectPlanTreeResponse extends PmBaseResponse {


    /**
     * Null until setDetail runs.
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
         * Top-level plans; getData returns this list itself, and it is null when never set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String plan_id;
            private String projectid;
            private String title;
            /**
             * Null for a plan with no children set, so loops over it need a null check.
             */
            private List<ChildBean> child;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getProjectid() {
                return projectid;
            }

            public String getTitle() {
                return title;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Leaf entry with no further list; adding depth means adding a child list here too.
             */
            public static class ChildBean {

                private String plan_id;
                private String projectid;
                private String title;

                public String getPlan_id() {
                    return plan_id;
                }

                public String getProjectid() {
                    return projectid;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * plan_id keeps its underscore spelling at both levels, so its accessors are
                 * getPlan_id and setPlan_id.
                 */
                public void setPlan_id(String plan_id) {
                    this.plan_id = plan_id;
                }

                public void setProjectid(String projectid) {
                    this.projectid = projectid;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}

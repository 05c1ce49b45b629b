/*
 * Models the getDistribute reply as a list of entries, each naming a dept with its undo, doing,
 * done and totals values.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceDistributeResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String undo;
        private String done;
        private String doing;
        private String dept;
        /**
         * A string like the other counts, so a caller that needs arithmetic must parse it first.
         */
        private String totals;

        public String getUndo() {
            return undo;
        }

        public String getDone() {
            return done;
        }

        public String getDoing() {
            return doing;
        }

        public String getDept() {
            return dept;
        }

        public String getTotals() {
            return totals;
        }
    }
}

/*
 * Carries rows of ListBean with a leasing total, year and month figures, and following and closed
 * counts, all as Strings.
 */
package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class FdzhulinInfoResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Unlike the rows in FdRegisterInfoResponse, there is no monthTarget here. The year has a
     * target and an area, and the month has a leasing figure and an area.
     */
    public static class ListBean {
        private String leasingTotal;
        private String yearTarget;
        private String yearArea;
        private String monthLeasing;
        private String monthArea;
        private String following;
        private String closeProject;

        /**
         * Check each figure before parsing, because Integer.parseInt(null) throws
         * NumberFormatException.
         */
        public String getLeasingTotal() {
            return leasingTotal;
        }

        public String getYearTarget() {
            return yearTarget;
        }

        public String getYearArea() {
            return yearArea;
        }

        public String getMonthLeasing() {
            return monthLeasing;
        }

        public String getMonthArea() {
            return monthArea;
        }

        public String getFollowing() {
            return following;
        }

        public String getCloseProject() {
            return closeProject;
        }
    }
}

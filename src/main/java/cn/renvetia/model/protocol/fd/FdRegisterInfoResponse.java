/*
 * Carries rows of ListBean with target and registered figures for the year and the month, plus
 * totals. Every figure is a String, so it must be parsed before any sum or ratio. For example,
 * yearRegistered "30" over yearTarget "40" gives 0.75 only after Double.parseDouble on both, and
 * compared as text "9" sorts after "30".
 */
package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class FdRegisterInfoResponse extends ResponseContent {
    private List<ListBean> list;

    /**
     * Nothing limits the list to one row, so a caller taking get(0) must check it for null and
     * empty first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String registeredTotal;
        private String yearTarget;
        private String yearRegistered;
        private String monthTarget;
        private String monthRegistered;
        private String weekWaitMeeting;
        private String closeProject;

        public String getRegisteredTotal() {
            return registeredTotal;
        }

        public String getYearTarget() {
            return yearTarget;
        }

        public String getYearRegistered() {
            return yearRegistered;
        }

        public String getMonthTarget() {
            return monthTarget;
        }

        public String getMonthRegistered() {
            return monthRegistered;
        }

        public String getWeekWaitMeeting() {
            return weekWaitMeeting;
        }

        public String getCloseProject() {
            return closeProject;
        }
    }
}

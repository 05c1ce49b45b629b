/*
 * Response listing repair records with user, finish time, evaluation, content, address and status,
 * plus link and view values and a list of node users.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyPropertyRepairResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The upper-case names are kept as spelled, and the getters expose them as getUSERNAME and
         * similar. Any mapping based on field names depends on this exact casing.
         */
        private String USERNAME;
        private String FINATIME;
        private String EVALUATE;
        private String CONTENT;
        private String ADDRESS;
        private String STATUS;
        private String redirectUrl;
        private String viewParams;
        /**
         * viewForm is public with no getter, so callers read it directly.
         */
        public String viewForm;
        private List<ListBeanChile> nodeUser;

        public String getUSERNAME() {
            return USERNAME;
        }

        public String getFINATIME() {
            return FINATIME;
        }

        public String getEVALUATE() {
            return EVALUATE;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getViewParams() {
            return viewParams;
        }

        public List<ListBeanChile> getNodeUser() {
            return nodeUser;
        }
    }

    /**
     * ListBeanChile sits beside ListBean, not inside it. Each one holds only a username and is
     * reached through getNodeUser.
     */
    public static class ListBeanChile {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}

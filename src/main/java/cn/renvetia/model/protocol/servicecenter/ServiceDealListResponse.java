/*
 * Models the getDealList reply as a list of entries with title, enterprise, comment status,
 * creation time, status, and the redirect URL, view form and view parameters, all as text.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceDealListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String enterpriseName;
        /**
         * Public, and also reachable through getCommentStatus.
         */
        public String commentStatus;
        /**
         * Public with no getter, so it is read as a field.
         */
        public String creatTime;
        /**
         * Read through getStauts, which keeps this field's spelling.
         */
        private String stauts;
        private String redirectUrl;
        private String viewForm;
        private String viewParams;

        public String getTitle() {
            return title;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getStauts() {
            return stauts;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getViewForm() {
            return viewForm;
        }

        public String getViewParams() {
            return viewParams;
        }
    }
}

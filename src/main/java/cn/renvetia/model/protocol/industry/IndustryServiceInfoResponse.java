/*
 * Response listing ListBean entries with four String fields whose uppercase, underscore names are
 * kept as they stand.
 */
package cn.renvetia.model.protocol.industry;

import java.util.List;

public class IndustryServiceInfoResponse extends IndustryBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String SP_TITLE;
        private String CREATE_TIME;
        private String FLOW_STATUS_VAL;
        private String VIEWFORM;

        /**
         * Each getter copies its field name exactly, underscores and case included, rather than
         * following camel case.
         */
        public String getSP_TITLE() {
            return SP_TITLE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getFLOW_STATUS_VAL() {
            return FLOW_STATUS_VAL;
        }

        public String getVIEWFORM() {
            return VIEWFORM;
        }
    }
}

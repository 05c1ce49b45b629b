/*
 * Carries follow-up rows of ListBean, each with three String values read through getters named
 * like their fields.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaFollowUpListResponse extends GaBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A null or empty list means no rows, and nothing here fills it.
     */
    public static class ListBean {
        private String ZCPC01_VAL;
        private String ZCPC03_VAL;
        private String ZCPC24;

        public String getZCPC01_VAL() {
            return ZCPC01_VAL;
        }

        public String getZCPC03_VAL() {
            return ZCPC03_VAL;
        }

        public String getZCPC24() {
            return ZCPC24;
        }
    }
}

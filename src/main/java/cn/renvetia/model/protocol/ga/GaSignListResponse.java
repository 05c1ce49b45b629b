/*
 * Carries sign rows of ListBean, each with three String values read through getters spelled like
 * their fields.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaSignListResponse extends GaBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A row whose value is unset returns null from its getter, since nothing here assigns
     * defaults.
     */
    public static class ListBean {
        private String ZCLC02_VAL;
        private String ZCLC03;
        private String ZCLC08;

        public String getZCLC02_VAL() {
            return ZCLC02_VAL;
        }

        public String getZCLC03() {
            return ZCLC03;
        }

        public String getZCLC08() {
            return ZCLC08;
        }
    }
}

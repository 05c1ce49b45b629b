/*
 * Response shape with a top-level list of rows holding ZWC11, ZWC08, ZWC07 and ZWC05 strings; the
 * first three names recur in the contract manager rows, but each response class defines its own
 * ListBean, so rows cannot be passed between them as the same type.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRecentlyReletListResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ZWC11;
        private String ZWC08;
        private String ZWC07;
        private String ZWC05;

        public String getZWC11() {
            return ZWC11;
        }

        public String getZWC08() {
            return ZWC08;
        }

        public String getZWC07() {
            return ZWC07;
        }

        public String getZWC05() {
            return ZWC05;
        }
    }
}

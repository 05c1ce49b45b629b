/*
 * Response shape with a top-level list of rows holding ZWC11, ZWC08 and DAYS; DAYS is a String, so
 * comparing it against a day count needs the caller to parse it and handle null.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyContractWarnListResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ZWC11;
        private String ZWC08;
        private String DAYS;

        public String getZWC11() {
            return ZWC11;
        }

        public String getZWC08() {
            return ZWC08;
        }

        public String getDAYS() {
            return DAYS;
        }
    }
}

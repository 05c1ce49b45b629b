/*
 * Models the getUnRentList reply as a list of entries with three text values, ZWC11, ZFO05 and
 * ZFO04, each returned unchanged by its getter.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyUnRentListResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ZWC11;
        private String ZFO05;
        private String ZFO04;

        public String getZWC11() {
            return ZWC11;
        }

        public String getZFO05() {
            return ZFO05;
        }

        public String getZFO04() {
            return ZFO04;
        }
    }
}

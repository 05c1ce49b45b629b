/*
 * Response shape with a top-level list of rows holding areaId, areaName, areaTotal, bookTate, and
 * the strings freeTateShow and bookTateShow.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRentLeftResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * bookTate has a plain field alongside bookTateShow, while freeTateShow has no plain
         * counterpart, and nothing here keeps bookTate and bookTateShow in step.
         */
        private String freeTateShow;
        private String bookTateShow;
        private String areaTotal;
        private String areaName;
        private String areaId;
        private String bookTate;

        public String getFreeTateShow() {
            return freeTateShow;
        }

        public String getBookTateShow() {
            return bookTateShow;
        }

        public String getAreaTotal() {
            return areaTotal;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getBookTate() {
            return bookTate;
        }
    }
}

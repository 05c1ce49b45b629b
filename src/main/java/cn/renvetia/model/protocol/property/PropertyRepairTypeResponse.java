/*
 * Models the getRepairType reply as a list of named types, each holding its own list of named
 * subtypes.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRepairTypeResponse extends PropertyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A top-level type; its subtypes come from getSubTypeList, which returns the stored list
     * itself.
     */
    public static class ListBean {
        private String name;
        private List<SubTypeListBean> subTypeList;

        public String getName() {
            return name;
        }

        public List<SubTypeListBean> getSubTypeList() {
            return subTypeList;
        }

        public static class SubTypeListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

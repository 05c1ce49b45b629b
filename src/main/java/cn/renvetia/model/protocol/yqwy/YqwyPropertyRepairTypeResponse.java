/*
 * Two-level response: each repair type has a name and a list of subtypes, and each subtype carries
 * only a name. Both lists stay null rather than empty when not filled, so callers must check
 * before looping.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyPropertyRepairTypeResponse extends YqwyBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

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

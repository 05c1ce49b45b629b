/*
 * Response shaped as a two-level timeline: each outer ListBean has a time, a type and a childList
 * of ChildItem entries, and each ChildItem has its own time, type, content and operator.
 */
package cn.renvetia.model.protocol.industry;

import java.util.List;

public class IndustryLifeCycleResponse extends IndustryBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String time;
        private String type;
        /**
         * Nested items reuse the outer bean's time and type names, and this field is null until
         * filled, so check it before iterating.
         */
        private List<ChildItem> childList;

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public List<ChildItem> getChildList() {
            return childList;
        }

        public static class ChildItem {
            private String time;
            private String type;
            private String content;
            private String operator;

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getOperator() {
                return operator;
            }
        }
    }
}

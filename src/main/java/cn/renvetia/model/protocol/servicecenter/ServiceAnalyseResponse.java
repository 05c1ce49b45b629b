/*
 * Models a three-level analysis result: the response holds a list of ListBean groups, each with a
 * title, count, percentage and its own list of ItemBean entries of name, integer value and radio
 * text. ServiceAnalyseEntity takes one ListBean per data row.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceAnalyseResponse extends ServiceBaseResponse {

    private String applynumber;
    private String percentage;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        /**
         * Inside a group applynumber is an int but percentage stays text, so a percentage must be
         * parsed before any arithmetic.
         */
        private int applynumber;
        private String percentage;
        private List<ItemBean> list;

        public int getApplynumber() {
            return applynumber;
        }

        public List<ItemBean> getList() {
            return list;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getTitle() {
            return title;
        }

        public void setApplynumber(int applynumber) {
            this.applynumber = applynumber;
        }

        /**
         * The nested list is stored and returned as the same reference, so a caller that changes
         * it changes this group.
         */
        public void setList(List<ItemBean> list) {
            this.list = list;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Leaf entries; getters return null for unset strings and 0 for an unset value.
         */
        public static class ItemBean {

            private String name;
            private int value;
            private String radio;

            public String getName() {
                return name;
            }

            public String getRadio() {
                return radio;
            }

            public int getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRadio(String radio) {
                this.radio = radio;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}

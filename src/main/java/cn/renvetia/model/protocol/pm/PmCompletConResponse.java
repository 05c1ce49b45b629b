/*
 * Response extending PmBaseResponse that lists ListBean rows of title and value Strings.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmCompletConResponse extends PmBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        /**
         * The value is a String, so any numeric use needs parsing and a null guard.
         */
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}

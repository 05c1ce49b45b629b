/*
 * Response listing ListBean options, each an int id paired with a String name.
 */
package cn.renvetia.model.protocol.industry;

import java.util.List;

public class IndustrySelectResponse extends IndustryBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The id is a primitive int, so an unassigned id reads as 0 rather than null.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

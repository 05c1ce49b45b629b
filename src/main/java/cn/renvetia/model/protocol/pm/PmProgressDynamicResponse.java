/*
 * Response shape with a top-level list of rows, each holding title, data and time strings; time is
 * kept as text, so any ordering or date arithmetic is left to the caller.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmProgressDynamicResponse extends PmBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String data;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }

        public String getTime() {
            return time;
        }
    }
}

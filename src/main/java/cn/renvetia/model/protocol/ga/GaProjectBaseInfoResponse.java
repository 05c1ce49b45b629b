/*
 * Carries project base info as a list of title and content pairs, one per ListBean. The list order
 * is the only order the pairs have.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaProjectBaseInfoResponse extends GaBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}

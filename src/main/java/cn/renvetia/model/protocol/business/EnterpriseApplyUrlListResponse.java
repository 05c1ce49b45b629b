/*
 * Lists name-and-URL pairs, both held as plain strings. The list is null when unfilled.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseApplyUrlListResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * applyUrl is returned exactly as received; nothing here checks that it is a well-formed URL.
     */
    public static class ListBean {
        private String applyName;
        private String applyUrl;

        public String getApplyName() {
            return applyName;
        }

        public String getApplyUrl() {
            return applyUrl;
        }
    }
}

/*
 * Response listing asked questions as masterKey, content and expertName strings, read only through
 * getters. The list is null, not empty, when it is never filled.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceTutorAskListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String masterKey;
        private String content;
        private String expertName;

        public String getMasterKey() {
            return masterKey;
        }

        public String getContent() {
            return content;
        }

        public String getExpertName() {
            return expertName;
        }
    }
}

/*
 * Models the online-question list reply; each entry carries title, reply flag, creation time,
 * content and masterKey, the same fields the detail reply repeats for one question.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceAskOnlineListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        /**
         * Held as text, like every value in the entry.
         */
        private String isReply;
        private String creatTime;
        private String content;
        private String masterKey;

        public String getTitle() {
            return title;
        }

        public String getIsReply() {
            return isReply;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getContent() {
            return content;
        }

        public String getMasterKey() {
            return masterKey;
        }
    }
}

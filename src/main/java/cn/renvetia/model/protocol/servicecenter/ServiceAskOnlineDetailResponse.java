/*
 * Models one question from the getAskOnlineDetail reply: its keys, title, content, author,
 * creation time and reply flag, plus a reply list whose entries each hold text, time and an
 * isAsked marker. The entries also carry a lastOne flag that, unlike every other field here, has a
 * setter.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceAskOnlineDetailResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * haveDatas and isReply are strings, so any flag test on them compares text.
         */
        private String haveDatas;
        private String masterKey;
        private String title;
        private String content;
        private String userName;
        private String creatTime;
        private String isReply;
        private List<ReplyListBean> replyList;

        public String getHaveDatas() {
            return haveDatas;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getIsReply() {
            return isReply;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        /**
         * A reply entry; its creatTime and content mirror the question's own fields.
         */
        public static class ReplyListBean {
            /**
             * Defaults to false; setLastOne is the only way this class changes it.
             */
            private boolean lastOne;
            private String isAsked;
            private String creatTime;
            private String content;

            public boolean isLastOne() {
                return lastOne;
            }

            public void setLastOne(boolean lastOne) {
                this.lastOne = lastOne;
            }

            public String getIsAsked() {
                return isAsked;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}

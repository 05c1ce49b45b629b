/*
 * Read-only response for one question: the asker, the expert, the question content and time, an
 * isReply value and a list of replies. Each reply has a type, a time description, content and a
 * boolean lastOne. Every field has only a getter.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceTutorAskDetailResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * isReply is a string, not a boolean, so callers compare its text rather than testing it
         * directly.
         */
        private String isReply;
        private String expertName;
        private String expertImg;
        private String content;
        private String askUserImg;
        private String askUser;
        private String askTime;
        private List<ReplyListBean> replyList;

        public String getIsReply() {
            return isReply;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getExpertImg() {
            return expertImg;
        }

        public String getContent() {
            return content;
        }

        public String getAskUserImg() {
            return askUserImg;
        }

        public String getAskUser() {
            return askUser;
        }

        public String getAskTime() {
            return askTime;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class ReplyListBean {
            /**
             * lastOne is a primitive, so a reply whose value is never filled reads as false rather
             * than null, unlike the string fields beside it.
             */
            private boolean lastOne;
            private String replyType;
            private String replyTimeDesc;
            private String content;

            public boolean isLastOne() {
                return lastOne;
            }

            public String getReplyType() {
                return replyType;
            }

            public String getReplyTimeDesc() {
                return replyTimeDesc;
            }

            public String getContent() {
                return content;
            }
        }
    }
}

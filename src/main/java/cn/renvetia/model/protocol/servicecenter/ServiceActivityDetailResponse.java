/*
 * Models the getActivityDetail reply as one detail with three lists: appended descriptions, users
 * who applied, and comments. Each comment carries its own reply list, so replies sit two levels
 * below the detail. Getters return the stored lists without copying, and a list never assigned
 * stays null.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceActivityDetailResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private List<ActivityAppendBean> activityAppend;
        private List<ApplyUserBean> applyUser;
        private List<CommentBean> comments;

        public List<ActivityAppendBean> getActivityAppend() {
            return activityAppend;
        }

        public List<ApplyUserBean> getApplyUser() {
            return applyUser;
        }

        public List<CommentBean> getComments() {
            return comments;
        }

        /**
         * One appended description; the text is read through getAppendDesc, whose name differs
         * from the content field it returns.
         */
        public static class ActivityAppendBean {
            private String userName;
            private String appendTime;
            /** The text as the description request sends it (ServiceActivityDescAddRequest). */
            private String content;

            public String getUserName() {
                return userName;
            }

            public String getAppendTime() {
                return appendTime;
            }

            public String getAppendDesc() {
                return content;
            }
        }

        public static class ApplyUserBean {
            private String userName;
            private String userImg;

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }
        }

        /**
         * A top-level comment with its author, image, text, time and commentId, and the replies to
         * it in replyList.
         */
        public static class CommentBean {
            private String userName;
            private String userImg;
            private String commentDesc;
            private String addTime;
            private String commentId;
            /**
             * Replies are nested per comment, not kept in a flat list on DetailBean.
             */
            private List<ReplyBean> replyList;

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getCommentDesc() {
                return commentDesc;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getCommentId() {
                return commentId;
            }

            public List<ReplyBean> getReplyList() {
                return replyList;
            }
        }

        /**
         * Declared beside CommentBean inside DetailBean, and reached through
         * CommentBean.getReplyList.
         */
        public static class ReplyBean {
            private String userName;
            /** The text as the reply request sends it (ServiceActivityAddReplyRequest). */
            private String content;
            private String addTime;

            public String getUserName() {
                return userName;
            }

            /**
             * Named getCommentDesc to match CommentBean, yet it returns the content field.
             */
            public String getCommentDesc() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}

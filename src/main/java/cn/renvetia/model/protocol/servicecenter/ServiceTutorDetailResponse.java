/*
 * Read-only response describing one expert: profile strings such as work unit, degree, age,
 * contact numbers, email and reply rate, a list of professional names, an ask count and the
 * expert's questions. Each question in askList carries its asker, time, content and masterKey,
 * plus its own nested reply list with time description, content and answerUser. Numbers such as
 * replyRate and askCount arrive as strings.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceTutorDetailResponse extends ServiceBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * proName is a list of plain strings rather than beans, and it is null, not empty, when
         * the response leaves it out.
         */
        private List<String> proName;
        private String workUnit;
        private String replyRate;
        private String proYear;
        private String phone;
        private String personDesc;
        private String officePhone;
        private String maxDegree;
        private String headImg;
        private String expertAge;
        private String expert;
        private String email;
        private String askCount;
        /**
         * askList nests two levels deep: each AskListBean holds its own replyList, so reading
         * every reply means looping over the questions and then over each question's replies.
         */
        private List<AskListBean> askList;

        public List<String> getProName() {
            return proName;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public String getReplyRate() {
            return replyRate;
        }

        public String getProYear() {
            return proYear;
        }

        public String getPhone() {
            return phone;
        }

        public String getPersonDesc() {
            return personDesc;
        }

        public String getOfficePhone() {
            return officePhone;
        }

        public String getMaxDegree() {
            return maxDegree;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getExpertAge() {
            return expertAge;
        }

        public String getExpert() {
            return expert;
        }

        public String getEmail() {
            return email;
        }

        public String getAskCount() {
            return askCount;
        }

        public List<AskListBean> getAskList() {
            return askList;
        }

        public static class AskListBean {
            private String userImg;
            private String content;
            private String askUser;
            private String askTime;
            private String masterKey;
            private List<ReplyListBean> replyList;

            public String getMasterKey() {
                return masterKey;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getContent() {
                return content;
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

            /**
             * This ReplyListBean is separate from the one in ServiceTutorAskDetailResponse. It has
             * answerUser instead of a reply type and lastOne, so the two cannot be swapped.
             */
            public static class ReplyListBean {
                private String replyTimeDesc;
                private String content;
                private String answerUser;

                public String getReplyTimeDesc() {
                    return replyTimeDesc;
                }

                public String getContent() {
                    return content;
                }

                public String getAnswerUser() {
                    return answerUser;
                }
            }
        }
    }
}

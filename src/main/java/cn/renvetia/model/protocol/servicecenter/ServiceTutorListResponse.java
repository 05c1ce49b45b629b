/*
 * Response listing experts, each with title text, degree, head image, a haveNotReply value, name
 * and masterKey, all strings with getters only.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceTutorListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String personPro;
        private String maxDegree;
        private String headImg;
        /**
         * haveNotReply is stored as a string, so any count or flag meaning must be parsed by the
         * caller. A missing value reads as null.
         */
        private String haveNotReply;
        private String expert;
        private String masterKey;

        public String getPersonPro() {
            return personPro;
        }

        public String getMaxDegree() {
            return maxDegree;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getHaveNotReply() {
            return haveNotReply;
        }

        public String getExpert() {
            return expert;
        }

        public String getMasterKey() {
            return masterKey;
        }
    }
}

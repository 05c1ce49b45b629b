/*
 * Response carrying one card's Detail: an isSuccess flag, an avaUrl and the same contact fields as
 * InsertXmghRequest and UpdateXmghRequest, under the same names, all as Strings with getters only.
 */
package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class QueryCardInforResponse extends ResponseContent {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        /**
         * The isSuccess field is a String, not a boolean, so any success check compares text;
         * nothing here parses it.
         */
        private String isSuccess;
        private String avaUrl;
        private String userName;
        private String companyName;
        /** Under the name the card is saved with (InsertXmghRequest). */
        private String userDepart;
        private String userPostion;
        private String telphone;
        private String phone;
        private String email;
        private String www;
        private String address;

        public String getIsSuccess() {
            return isSuccess;
        }

        /**
         * The avaUrl field name also appears on the SearchXmghResponse card entries.
         */
        public String getAvaUrl() {
            return avaUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * This getter is named getUserDept although it returns userDepart, so search for
         * getUserDept, not getUserDepart.
         */
        public String getUserDept() {
            return userDepart;
        }

        public String getUserPostion() {
            return userPostion;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getWww() {
            return www;
        }

        public String getAddress() {
            return address;
        }
    }
}

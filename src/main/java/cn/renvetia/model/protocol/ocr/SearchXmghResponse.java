/*
 * Response nested two levels deep: an outer list of ListBean groups, each holding its own list of
 * CardBean entries with id, userName, companyName, telphone, avaUrl and isScan.
 */
package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class SearchXmghResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The inner field reuses the name list, so reading every card takes two loops, one getList
         * call per level.
         */
        private List<CardBean> list;

        public List<CardBean> getList() {
            return list;
        }

        public static class CardBean {
            private String id;
            /** The card holder's name, under the name the card is saved with (InsertXmghRequest). */
            private String userName;
            private String companyName;
            private String telphone;
            private String avaUrl;
            /**
             * The isScan field is a String, not a boolean.
             */
            private String isScan;

            public String getId() {
                return id;
            }

            /**
             * This getter is named getName but returns userName, so the getter and field names
             * differ.
             */
            public String getName() {
                return userName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getAvaUrl() {
                return avaUrl;
            }

            public String getIsScan() {
                return isScan;
            }
        }
    }
}

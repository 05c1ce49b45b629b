/*
 * Models the getNewsList reply as a list of news entries with type, status, publishing details,
 * image and view URLs, title, masterKey, and read and remind markers. Every value is a string, so
 * flags such as noRead, hasRead and haveRemind are compared as text, and getters return them
 * unchanged.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

public class ServiceNewsListResponse extends ServiceBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type;
        private String status;
        private String publishType;
        private String publishTime;
        /**
         * noRead and hasRead are separate strings; nothing here keeps them consistent with each
         * other.
         */
        private String noRead;
        private String imgurl;
        private String haveRemind;
        private String hasRead;
        private String masterKey;
        private String title;
        private String viewUrl;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getPublishType() {
            return publishType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getNoRead() {
            return noRead;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getHaveRemind() {
            return haveRemind;
        }

        public String getHasRead() {
            return hasRead;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getTitle() {
            return title;
        }

        public String getViewUrl() {
            return viewUrl;
        }
    }
}

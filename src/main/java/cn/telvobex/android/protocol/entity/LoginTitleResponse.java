package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The park's logo (an absolute url, or a path on the server) and title.
 */
public class LoginTitleResponse extends ResponseContent {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {

        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {

        private String logo;
        private String title;

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }
    }
}

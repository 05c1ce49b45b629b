/*
 * Response shape whose detail wraps a list of document rows, each with docid, docname, docsrc,
 * docurl and type as strings.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmXmDocsListResponse extends PmBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String docid;
            private String docname;
            private String docsrc;
            /**
             * docsrc and docurl are separate strings with no link between them in this class;
             * which one a caller uses is decided elsewhere, and either may be null.
             */
            private String docurl;
            private String type;

            public String getDocid() {
                return docid;
            }

            public String getDocname() {
                return docname;
            }

            public String getDocsrc() {
                return docsrc;
            }

            public String getDocurl() {
                return docurl;
            }

            public String getType() {
                return type;
            }
        }
    }
}

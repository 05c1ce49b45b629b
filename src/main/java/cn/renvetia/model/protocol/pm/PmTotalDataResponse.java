/*
 * Response shape whose detail wraps a list of rows with title, number, company and icon3 strings.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmTotalDataResponse extends PmBaseResponse {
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
            private String title;
            /**
             * number is held as text, so a caller needing a numeric value must parse it and handle
             * null or non-numeric content itself.
             */
            private String number;
            private String company;
            private String icon3;

            public String getTitle() {
                return title;
            }

            public String getNumber() {
                return number;
            }

            public String getCompany() {
                return company;
            }

            public String getIcon3() {
                return icon3;
            }
        }
    }
}

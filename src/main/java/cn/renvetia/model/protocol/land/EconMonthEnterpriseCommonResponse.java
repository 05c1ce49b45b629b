/*
 * Response whose DetailBean holds a datas list; each entry pairs an enterprise id and name with an
 * output figure, all Strings.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

public class EconMonthEnterpriseCommonResponse extends LandBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
            /**
             * The field and getter names keep the eneterprise spelling, so code reading these
             * beans must call getEneterpriseid and getEneterprisename as written.
             */
            private String eneterpriseid;
            private String eneterprisename;
            private String output;

            public String getEneterpriseid() {
                return eneterpriseid;
            }

            public String getEneterprisename() {
                return eneterprisename;
            }

            public String getOutput() {
                return output;
            }
        }
    }
}

/*
 * Response shape whose detail pairs a normal string with a list of name/percentage rows, the same
 * row layout as PmConductCompletionResponse. All values are strings and nothing here assigns them,
 * so unfilled getters return null.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmOverdueResponse extends PmBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String normal;
        private List<DataBean> data;

        public String getNormal() {
            return normal;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String name;
            private String percentage;

            public String getName() {
                return name;
            }

            public String getPercentage() {
                return percentage;
            }
        }
    }
}

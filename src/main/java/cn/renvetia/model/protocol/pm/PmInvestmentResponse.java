/*
 * Response shape with a top-level list, not a detail wrapper, of rows giving proName, proType,
 * apply, unit and important, all as strings.
 */
package cn.renvetia.model.protocol.pm;

import java.util.List;

public class PmInvestmentResponse extends PmBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String proName;
        private String proType;
        private String apply;
        private String unit;
        /**
         * important is a String rather than a boolean, so any flag check must compare its text,
         * and it is null until filled.
         */
        private String important;

        public String getProName() {
            return proName;
        }

        public String getProType() {
            return proType;
        }

        public String getApply() {
            return apply;
        }

        public String getUnit() {
            return unit;
        }

        public String getImportant() {
            return important;
        }
    }
}

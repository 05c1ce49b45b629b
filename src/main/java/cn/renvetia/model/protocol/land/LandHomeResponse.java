/*
 * Response payload holding a list of ListBean nodes. Each node can hold its own child list of
 * ListBean, so the data forms a tree of any depth. A node also carries an error code and message,
 * a name, a target, and three typed lists for planned-land overview, land case and use division
 * entries. Readers walk the tree recursively and must expect any list at any level to be null.
 */
package cn.renvetia.model.protocol.land;

import java.util.List;

/**
 * Description  ：全域全貌
 */

public class LandHomeResponse extends LandBaseResponse {

    /**
     * Top-level nodes. This field is null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Every node carries its own errorCode and errorMessage, alongside its name and target.
         */
        private String errorCode;
        private String errorMessage;
        private String name;
        private String target;
        /**
         * Self-referencing list whose children have the same fields as their parent. For example,
         * getList().get(0).getList().get(1) reaches the second child of the first node.
         */
        private List<ListBean> list;

        /**
         * The three typed lists are read through getOverviewPlannedLand, getLandCaseBeans and
         * getUseDivisionBeans. The last two getter names differ from the field names landCase and
         * useDivision.
         */
        private List<OverviewPlannedLandBean> overviewPlannedLand;
        private List<LandCaseBean> landCase;
        private List<UseDivisionBean> useDivision;

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getName() {
            return name;
        }

        public String getTarget() {
            return target;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<OverviewPlannedLandBean> getOverviewPlannedLand() {
            return overviewPlannedLand;
        }

        public List<LandCaseBean> getLandCaseBeans() {
            return landCase;
        }

        public List<UseDivisionBean> getUseDivisionBeans() {
            return useDivision;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One planned-land entry. plot_area, percentage and unit are strings, and the unit is kept
         * apart from the area figure.
         */
        public static class OverviewPlannedLandBean {

            private String name;
            private String plot_area;
            private String percentage;
            private String unit;

            public String getName() {
                return name;
            }

            public String getPlot_area() {
                return plot_area;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getUnit() {
                return unit;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlot_area(String plot_area) {
                this.plot_area = plot_area;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        public static class LandCaseBean {

            private String area;
            private String statusname;
            private String unit;

            public String getArea() {
                return area;
            }

            public String getStatusname() {
                return statusname;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * Pairs a use name with its plot area, both as strings.
         */
        public static class UseDivisionBean {

            private String use_name;
            private String plot_area;

            public String getUse_name() {
                return use_name;
            }

            public String getPlot_area() {
                return plot_area;
            }

            public void setUse_name(String use_name) {
                this.use_name = use_name;
            }

            public void setPlot_area(String plot_area) {
                this.plot_area = plot_area;
            }
        }
    }
}

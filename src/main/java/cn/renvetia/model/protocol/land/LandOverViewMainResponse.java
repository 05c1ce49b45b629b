/*
 * Response payload whose DetailBean carries summary figures: enterprise counts, industry output
 * with its ratio, an added-value ratio and an investment amount. Every figure is a string and is
 * null until set. The class does no arithmetic, so totals and ratios arrive exactly as supplied.
 */
package cn.renvetia.model.protocol.land;

/**
 * Description  ：土地概览顶部实体
 */

public class LandOverViewMainResponse extends LandBaseResponse {

    /**
     * Null until setDetail is called, so readers check it before reading any figure.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        /**
         * businessTotal, industryTotal, newIndustryTotal and othertotal sit beside total as
         * separate counts, and nothing here derives total from them.
         */
        private String businessTotal;
        private String industryAddRatio;
        /**
         * industryOutput and industryOutputRatio form a value and ratio pair, while
         * industryAddRatio stands alone with no matching value field.
         */
        private String industryOutput;
        private String industryOutputRatio;
        private String industryTotal;

        /**
         * The only investment figure in this payload, stored as a string like the rest.
         */
        private String investmentAmount;


        private String newIndustryTotal;
        private String othertotal;
        private String total;

        public String getBusinessTotal() {
            return businessTotal;
        }

        public String getIndustryAddRatio() {
            return industryAddRatio;
        }

        public String getIndustryOutput() {
            return industryOutput;
        }

        public String getIndustryOutputRatio() {
            return industryOutputRatio;
        }

        public String getIndustryTotal() {
            return industryTotal;
        }

        public String getInvestmentAmount() {
            return investmentAmount;
        }

        public String getNewIndustryTotal() {
            return newIndustryTotal;
        }

        public String getOthertotal() {
            return othertotal;
        }

        public String getTotal() {
            return total;
        }

        public void setBusinessTotal(String businessTotal) {
            this.businessTotal = businessTotal;
        }

        public void setIndustryAddRatio(String industryAddRatio) {
            this.industryAddRatio = industryAddRatio;
        }

        public void setIndustryOutput(String industryOutput) {
            this.industryOutput = industryOutput;
        }

        public void setIndustryOutputRatio(String industryOutputRatio) {
            this.industryOutputRatio = industryOutputRatio;
        }

        public void setIndustryTotal(String industryTotal) {
            this.industryTotal = industryTotal;
        }

        public void setInvestmentAmount(String investmentAmount) {
            this.investmentAmount = investmentAmount;
        }

        public void setNewIndustryTotal(String newIndustryTotal) {
            this.newIndustryTotal = newIndustryTotal;
        }

        public void setOthertotal(String othertotal) {
            this.othertotal = othertotal;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}

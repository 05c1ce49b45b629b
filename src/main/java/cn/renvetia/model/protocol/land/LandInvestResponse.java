/*
 * Response payload whose DetailBean holds investment, trade and tax figures as strings. The
 * figures are counts (businessTotal, industryTotal, othertotal and total), amounts for several
 * investment kinds, and amount, increase and ratio triples for foreign investment, trade and tax.
 * Nothing is computed or checked here, so total need not equal the sum of the other counts, and
 * the reader parses each figure if it needs a number.
 */
package cn.renvetia.model.protocol.land;

/**
 * Description  ：招商投资
 */

public class LandInvestResponse extends LandBaseResponse {

    /**
     * Null until setDetail is called, so readers must check it first.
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
         * businessTotal, industryTotal and othertotal are stored beside total, and no code here
         * relates them.
         */
        private String businessTotal;
        private String foreignInvAmount;
        private String foreignInvIncrease;
        private String foreignInvRatio;
        private String ImportInvAmount;
        private String industryInvAmount;
        private String industryTotal;
        private String othertotal;
        /**
         * techTransInvAmount, industryInvAmount, foreignInvAmount and ImportInvAmount are separate
         * amount fields, one for each investment kind.
         */
        private String techTransInvAmount;
        private String total;
        /**
         * The trade fields follow the same amount, increase and ratio pattern as the
         * foreign-investment fields.
         */
        private String tradeAmount;
        private String tradeIncrease;
        private String tradeRatio;

        /**
         * Tax triple of amount, increase and ratio, read through getTaxAmount, getTaxIncrease and
         * getTaxRatio.
         */
        private String taxAmount;
        private String taxIncrease;
        private String taxRatio;

        public String getBusinessTotal() {
            return businessTotal;
        }

        public String getForeignInvAmount() {
            return foreignInvAmount;
        }

        public String getForeignInvIncrease() {
            return foreignInvIncrease;
        }

        public String getForeignInvRatio() {
            return foreignInvRatio;
        }

        public String getImportInvAmount() {
            return ImportInvAmount;
        }

        public String getIndustryInvAmount() {
            return industryInvAmount;
        }

        public String getIndustryTotal() {
            return industryTotal;
        }

        public String getOthertotal() {
            return othertotal;
        }

        public String getTaxAmount() {
            return taxAmount;
        }

        public String getTaxIncrease() {
            return taxIncrease;
        }

        public String getTaxRatio() {
            return taxRatio;
        }

        public String getTechTransInvAmount() {
            return techTransInvAmount;
        }

        public String getTotal() {
            return total;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeIncrease() {
            return tradeIncrease;
        }

        public String getTradeRatio() {
            return tradeRatio;
        }

        public void setBusinessTotal(String businessTotal) {
            this.businessTotal = businessTotal;
        }

        public void setForeignInvAmount(String foreignInvAmount) {
            this.foreignInvAmount = foreignInvAmount;
        }

        public void setForeignInvIncrease(String foreignInvIncrease) {
            this.foreignInvIncrease = foreignInvIncrease;
        }

        public void setForeignInvRatio(String foreignInvRatio) {
            this.foreignInvRatio = foreignInvRatio;
        }

        public void setImportInvAmount(String importInvAmount) {
            // The assignment works without this. because the parameter name starts lower-case and
            // so does not shadow the field, whose name starts with a capital.
            ImportInvAmount = importInvAmount;
        }

        public void setIndustryInvAmount(String industryInvAmount) {
            this.industryInvAmount = industryInvAmount;
        }

        public void setIndustryTotal(String industryTotal) {
            this.industryTotal = industryTotal;
        }

        public void setOthertotal(String othertotal) {
            this.othertotal = othertotal;
        }

        public void setTechTransInvAmount(String techTransInvAmount) {
            this.techTransInvAmount = techTransInvAmount;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeIncrease(String tradeIncrease) {
            this.tradeIncrease = tradeIncrease;
        }

        public void setTradeRatio(String tradeRatio) {
            this.tradeRatio = tradeRatio;
        }
    }
}

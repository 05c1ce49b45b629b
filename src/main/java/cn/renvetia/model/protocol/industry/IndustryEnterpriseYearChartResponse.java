/*
 * Carries a DetailBean with an enterprise total and chartsDatas, a list of
 * IndustryEnterpriseYearChartVO entries.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearChartVO;

import java.util.List;

public class IndustryEnterpriseYearChartResponse extends IndustryBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * enterpriseTotal is a String kept apart from the list, so parse it before use.
     * Integer.parseInt throws NumberFormatException on null.
     */
    public static class DetailBean {
        private String enterpriseTotal;
        private List<IndustryEnterpriseYearChartVO> chartsDatas;

        public String getEnterpriseTotal() {
            return enterpriseTotal;
        }

        public List<IndustryEnterpriseYearChartVO> getChartsDatas() {
            return chartsDatas;
        }
    }
}

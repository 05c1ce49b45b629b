/*
 * Sends only the fixed target getEnterpriseYearChart, with no key.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryEnterpriseYearChartRequest extends IndustryBaseListRequest {
    private String target = "getEnterpriseYearChart";
}

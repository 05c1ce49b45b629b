/*
 * Parameterless list request whose only own state is a fixed target string.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryEnterpriseYearListRequest extends IndustryBaseListRequest {
    private String target = "getEnterpriseYearList";
}

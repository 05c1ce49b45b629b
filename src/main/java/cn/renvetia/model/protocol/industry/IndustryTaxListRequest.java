/*
 * Parameterless list request whose own state is only a fixed target.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryTaxListRequest extends IndustryBaseListRequest {
    private String target = "getTaxList";
}

/*
 * Parameterless list request carrying just a fixed target string.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryTypeRequest extends IndustryBaseListRequest {
    private String target = "getType";
}

/*
 * Non-list request (IndustryBaseRequest) carrying only a fixed target string.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryMainRequest extends IndustryBaseRequest {
    private String target = "getMain";
}

/*
 * Sends only the fixed target getCheckIn, with no key of its own.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryCheckInRequest extends IndustryBaseListRequest {
    private String target = "getCheckIn";
}

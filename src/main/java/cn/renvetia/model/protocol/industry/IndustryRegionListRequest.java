/*
 * A request extending IndustryBaseRequest that adds only a target string, fixed by its initializer
 * and without an accessor.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryRegionListRequest extends IndustryBaseRequest {
    private String target = "getRegionList";
}

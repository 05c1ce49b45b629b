/*
 * Repair list request. It adds only the fixed target, with no paging or filter fields of its own.
 */
package cn.renvetia.model.protocol.asset;

public class AssetRepairListRequest extends AssetBaseRequest {
    private String target = "getRepairList";
}

/*
 * Requests the check list; it adds no field beyond its fixed target.
 */
package cn.renvetia.model.protocol.asset;

public class AssetCheckListRequest extends AssetBaseRequest {
    private String target = "getCheckList";
}

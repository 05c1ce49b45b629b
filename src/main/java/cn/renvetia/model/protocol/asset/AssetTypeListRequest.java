/*
 * Type list request with no parameters beyond its fixed target.
 */
package cn.renvetia.model.protocol.asset;

public class AssetTypeListRequest extends AssetBaseRequest {
    private String target = "getTypeList";
}
